/*
 * Stand-in for Firebase's AnalyticsConnector (renamed): the component type of the analytics
 * library, which this build does not have (the default app's container gives none).
 */
package unnamed;

public interface d7 {
}
