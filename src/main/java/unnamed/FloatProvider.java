/*
 * Provider contract that adds a single float ratio to BaseProvider.
 */
package unnamed;

public interface FloatProvider extends BaseProvider {
    float getRatio();
}
