/*
 * Abstract generic type exposing one suspending method, a, with an untyped result.
 */
package kotlin

abstract class b<T, R> {
    abstract suspend fun a(): Any?
}
