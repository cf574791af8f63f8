package com.app.pepperfry.kbase

/** An observer of a request's result that hands the result on to the screen's action with the item it was made for. */
class BoundResultCallback<T, E>(
    private val owner: Any,
    private val action: (T, E) -> Unit,
    private val item: E
) : (T) -> Unit {
    override fun invoke(result: T) = action(result, item)
}
