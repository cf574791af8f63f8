package com.app.pepperfry.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * A data binding of a layout that binds no variables, only views by id: nothing to execute or invalidate. The
 * sign-in screens' bindings extend it.
 */
public abstract class NoVariablesBinding extends ViewDataBinding {

    protected NoVariablesBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    @Override
    protected final void executeBindings() {
    }

    @Override
    public final void invalidateAll() {
    }

    @Override
    public final boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return false;
    }
}
