/*
 * Lets a subclass receive an observer and also read decoded values and class-keyed lookups through
 * one type. N and O hand an observer to the subclass's abstract P, and O turns every failure into
 * a NullPointerException. Q wraps this instance with a scheduler. The indexed read methods ignore
 * the descriptor and index and forward to the plain primitive readers that subclasses implement.
 */
package io.reactivex

import java.util.Objects
import kotlinx.serialization.descriptors.e

abstract class b : com.google.firebase.components.c, kotlinx.serialization.encoding.b,
    kotlinx.serialization.encoding.a_2 {

    /**
     * Creates an observers.d, passes it through O, and returns that same object as the disposable
     * handle.
     */
    fun N(): io.reactivex.disposables.b {
        val d = io.reactivex.internal.observers.d()
        O(d)
        return d
    }

    fun O(observer: io.reactivex.c) {
        Objects.requireNonNull(observer, "observer is null")
        try {
            P(observer)
        } catch (npe: NullPointerException) {
            throw npe
        } catch (ex: Throwable) {
            com.payu.socketverification.util.AppHelpers.H(ex)
            io.reactivex.plugins.a_2.b(ex)
            val npe = NullPointerException("Actually not, but can't pass out an exception otherwise...")
            npe.initCause(ex)
            throw npe
        }

    }

    fun Q(scheduler: io.reactivex.j): b {
        Objects.requireNonNull(scheduler, "scheduler is null")
        // Returns a new completable.d that holds this instance and the scheduler, without changing
        // this instance.
        return io.reactivex.internal.operators.completable.d(this, scheduler)
    }

    abstract fun P(observer: io.reactivex.c)

    override fun a(c: Class<*>): Any? {
        // Returns null when g finds nothing for the class, otherwise the reference's current
        // value.
        val reference = g(c) ?: return null
        return reference.get()
    }

    override fun w(c: Class<*>): Set<*> {
        val reference = m(c)
        // Unlike a, there is no null check, and the value is cast to Set, so a non-Set value
        // throws ClassCastException.
        return reference.get() as Set<*>
    }

    // Only valid when this instance is a kotlinx.serialization.json.internal.l
    override fun e(descriptor: e, index: Int): Long = (this as kotlinx.serialization.json.internal.l).c_3.j()

    /**
     * Here and below, descriptor and index are unused, so each value is simply the next one the
     * matching reader returns.
     */
    override fun B(descriptor: e, index: Int): Double = I()

    override fun u(descriptor: e, index: Int): String = o()

    override fun t(descriptor: e, index: Int): Boolean = b()

    override fun q(descriptor: e, index: Int): Byte = D()

    override fun x(descriptor: e, index: Int): Short = E()

    override fun j(descriptor: e, index: Int): Int = i()

    override fun H(descriptor: e, index: Int): Float = F()

    override fun p(descriptor: e, index: Int): Char = c()

    override fun <T> n(
        descriptor: e,
        index: Int,
        deserializer: kotlinx.serialization.a_2<T>,
        previousValue: T?
    ): T {
        // Descriptor, index and previousValue are ignored, and a receiver that is not an l fails
        // at the cast.
        return com.facebook.appevents.ml.g.c(this as kotlinx.serialization.json.internal.l, deserializer)
    }

    override fun z() {}

    abstract fun J(first: Throwable, second: Throwable)

    abstract fun K(type: kotlin.reflect.c<*>, arguments: List<*> = emptyList<Any?>()): kotlinx.serialization.b<*>

    abstract fun M(type: kotlin.reflect.c<*>, name: String): kotlinx.serialization.a_2<*>

    abstract override fun F(): Float

    abstract override fun I(): Double

    abstract override fun o(): String

    abstract override fun c(): Char

    abstract override fun D(): Byte

    abstract override fun b(): Boolean

    abstract fun R(tag: Char): Boolean

    abstract override fun i(): Int

    abstract fun S(first: Throwable, second: Throwable)

    abstract override fun E(): Short
}
