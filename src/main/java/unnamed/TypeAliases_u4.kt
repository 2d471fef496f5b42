/*
 * Names the Kotlin files use for classes the Java files name otherwise: a spinner Option is the
 * CategoryItem (id, label and the JSON it was read from).
 */
package unnamed

typealias Option = CategoryItem
