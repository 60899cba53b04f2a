/*
 * Generic class that holds no state, only its type parameter.
 */
package model

class TypedHolder<T>
