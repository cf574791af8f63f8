/*
 * Holds an array and, when invoked, returns pipeline.b.m applied to it.
 */
package kotlin.collections

class e<T>(@JvmField val a: Array<T>) : kotlin.jvm.internal.k(0), kotlin.jvm.functions.a_2 {
    override operator fun invoke(): Any? {
        return com.facebook.drawee.backends.pipeline.b.m(a)
    }
}
