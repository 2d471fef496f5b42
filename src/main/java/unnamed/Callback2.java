/*
 * Marks a two-argument suspending block (receiver and continuation): the app's suspend lambdas
 * and the objects that pass them on implement it so they can be handed around by this type.
 * It is the renamed Function2 of such a block, so it extends BinaryFunction.
 */
package unnamed;

public interface Callback2 extends BinaryFunction {
}
