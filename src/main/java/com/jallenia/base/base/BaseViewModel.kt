package com.jallenia.base.base

import androidx.lifecycle.ViewModel
import java.lang.reflect.ParameterizedType

/**
 * Base view model. E is the repository (or other helper) type the screen's data comes from.
 */
open class BaseViewModel<E> : ViewModel() {

    /** A new E, built from the type argument the subclass gives BaseViewModel. */
    @Suppress("UNCHECKED_CAST")
    fun createRepository(): E = (typeArgument(javaClass, BaseViewModel::class.java, 0) as Class<E>)
        .getDeclaredConstructor().newInstance()
}

/** The raw class of type argument [index] that [cls] (or a superclass) gives [base]. */
internal fun typeArgument(cls: Class<*>, base: Class<*>, index: Int): Class<*> {
    var c: Class<*> = cls
    while (c.superclass != base) c = c.superclass
    val arg = (c.genericSuperclass as ParameterizedType).actualTypeArguments[index]
    return (if (arg is ParameterizedType) arg.rawType else arg) as Class<*>
}
