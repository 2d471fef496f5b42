/*
 * Extends BaseFragment with a StateFlow seeded by a default PageSettings and an initially empty
 * mutable list of cities.
 */
package unnamed;

import java.util.ArrayList;

public final class CityState extends BaseFragment {

    public final StateFlow state = new StateFlow(new PageSettings(0, false, false, false, "", "", "digital", "", "", 1, 0, "", 0L, "", "", null, 0, 0, 0, 0, "", "", "", "", "", "", "", "", 0, 0, 0, 0, 0, 0, "", 0, false, "", false, 0, "", false));

    public final ArrayList cities = new ArrayList();
    /** The ad maker's ceremonies, under the name the draft code reads them by (the same list as cities). */
    public final ArrayList<AdMakerCeremonyDraftState> ceremonies = cities;
    /** The same ceremony list, as the step navigation reads it. */
    public final ArrayList items = cities, steps = cities;
}
