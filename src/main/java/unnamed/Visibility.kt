package unnamed

/**
 * Visibility modifiers of a declaration.
 */
enum class Visibility {
    /**
     * Ordinals follow this order, so reordering changes any ordinal-based comparison.
     */
    PUBLIC, PROTECTED, INTERNAL, PRIVATE
}
