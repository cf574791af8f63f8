package com.app.pepperfry.home;

import static org.junit.Assert.assertTrue;

import com.app.pepperfry.AppTestSupport;
import com.app.pepperfry.common.util.PrefsStore;
import com.app.pepperfry.home.department.fragment.DepartmentDetailFragment;
import com.app.pepperfry.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The departments: the stand-in's departments; one opens its categories. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class DepartmentTest {

    @Test
    public void aDepartmentOpensItsCategories() {
        PrefsStore.putBoolean2("old_user", true);
        MainActivity main = (MainActivity) AppTestSupport.launch(null);
        AppTestSupport.open(main, "category");
        assertTrue(AppTestSupport.texts(main).containsAll(List.of("Furniture", "Decor")));

        HamburgerTest.click(main.currentScreen().getView(), "Furniture");
        AppTestSupport.settle();
        assertTrue(main.currentScreen() instanceof DepartmentDetailFragment);
        assertTrue(AppTestSupport.texts(main).containsAll(List.of("Sofas", "Beds", "Dining Sets")));
    }
}
