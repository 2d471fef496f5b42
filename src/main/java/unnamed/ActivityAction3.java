/*
 * Runs one of many actions chosen by the kind value fixed at construction, applying it to the
 * receiver held by FunctionReferenceBase. run casts that receiver to the type each kind expects,
 * such as MainActivity, CeremonyMapPanel, NodeUpdateScope or ResidenceCityPickerActivity. A kind
 * paired with a receiver of another type fails with a ClassCastException. Most kinds forward to a
 * helper and return Unit.INSTANCE, while kinds 0, 1 and 15 return a computed value. Kind 6 checks
 * the city selection before saving it, and kind 14 delivers pending node changes and then resets
 * the scope's sets.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import ir.syromex.app.MainActivity;
import ir.syromex.app.ResidenceCityPickerActivity;
import ir.syromex.app.SafeLauncherActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class ActivityAction3 extends FunctionReferenceBase implements ActionSupplier {
    /**
     * Selects the branch taken in run. Any value not matched by a case, including a negative one,
     * falls to the default branch, which opens notification settings.
     */
    public final int kind;

    /**
     * The first seven arguments go unchanged to FunctionReferenceBase; only kind is kept by this
     * class.
     */
    public ActivityAction3(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.kind = kind;
    }

    @Override
    public final Object run() {
        int kind = this.kind;
        // Shared return value for every branch that yields no result of its own.
        Unit unit = Unit.INSTANCE;
        Object target = this.receiver;
        switch (kind) {
            case 0:
                View view = (View) target;
                // SdkVersion.enableContentCapture is only called on API 30 and later.
                if (Build.VERSION.SDK_INT >= 30) {
                    SdkVersion.enableContentCapture(view);
                }
                ContentCaptureSession contentCaptureSession;
                // The SDK_INT test short-circuits, so getContentCaptureSession is only called on
                // API 29 and later. Both an older platform and a missing session return null, so
                // the caller gets no task.
                if (Build.VERSION.SDK_INT < 29 || (contentCaptureSession = ContentCaptureHelper.getContentCaptureSession(view)) == null) {
                    return null;
                }
                // Wraps the session and view in a ContentCaptureTask with kind 10 and false as its
                // last argument.
                return new ContentCaptureTask(10, contentCaptureSession, view, false);
            case 1:
                // Returns the helper's result directly instead of Unit.
                return AppUtils.areAnimationsEnabled((MainActivity) target);
            case 2:
                // Kinds 2, 3 and 4 all make this same routing call, differing only in their kind
                // number.
                ScreenHelpers.routeBannerScreen((MainActivity) target);
                return unit;
            case 3:
                ScreenHelpers.routeBannerScreen((MainActivity) target);
                return unit;
            case 4:
                ScreenHelpers.routeBannerScreen((MainActivity) target);
                return unit;
            case 5:
                AppUiHelpers.render((MainActivity) target);
                return unit;
            case 6:
                MainActivity mainActivity = (MainActivity) target;
                // Dereferences the receiver, so a null receiver fails here with a
                // NullPointerException.
                mainActivity.getClass();
                LinkedHashSet linkedHashSet = mainActivity.cityDraftIds;
                // A null draft set ends the action with no toast and no save.
                if (linkedHashSet != null) {
                    // An empty selection is rejected with a toast asking the user to pick at least
                    // one city.
                    if (linkedHashSet.isEmpty()) {
                        AppUiHelpers.showToast(mainActivity, "برای ذخیره، حداقل یک شهر را انتخاب کنید.");
                        return unit;
                    }
                    Iterable<CityListItem> cityItems = CityLists.getCityItems(mainActivity);
                    // The map is never sized below 16 slots, however short the city list is.
                    int capacity = CapacityUtils.initialCapacity(CollectionUtils2.collectionSize(cityItems));
                    if (capacity < 16) {
                        capacity = 16;
                    }
                    // Indexes the current list by id. A later item with a duplicate id replaces
                    // the earlier one, and iteration keeps list order.
                    LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
                    for (CityListItem cityListItem : cityItems) {
                        linkedHashMap.put(Integer.valueOf(cityListItem.id), cityListItem);
                    }
                    // When cityDirectoryLoaded is false, the save stops here with a prompt to fetch
                    // the city list first, before any selected id is checked.
                    if (!mainActivity.cityDirectoryLoaded) {
                        AppUiHelpers.showToast(mainActivity, "ابتدا فهرست شهرها را دریافت کنید.");
                        return unit;
                    }
                    // Every selected city must still be present in the current list.
                    if (!linkedHashSet.isEmpty()) {
                        // Stops at the first selected id missing from the map. For example,
                        // selection {3, 7} against a list holding only id 3 shows the toast when
                        // it reaches 7.
                        Iterator it = linkedHashSet.iterator();
                        while (it.hasNext()) {
                            if (!linkedHashMap.containsKey(((Number) it.next()).intValue())) {
                                AppUiHelpers.showToast(mainActivity, mainActivity.cityDirectoryLoaded ? "شهرهایی که در فهرست فعلی موجود نیستند را حذف یا جایگزین کنید." : "ابتدا فهرست شهرها را دریافت کنید.");
                                return unit;
                            }
                        }
                    }
                    // Builds the chosen items in selection order, since LinkedHashSet iterates in
                    // insertion order.
                    ArrayList arrayList = new ArrayList();
                    for (Object cityId : linkedHashSet) {
                        CityListItem cityListItem2 = (CityListItem) linkedHashMap.get(((Number) cityId).intValue());
                        if (cityListItem2 != null) {
                            arrayList.add(cityListItem2);
                        }
                    }
                    // The sizes match only when every id resolved to an item. Otherwise a toast
                    // asks the user to retry and selectCity is not called.
                    if (arrayList.size() == linkedHashSet.size()) {
                        ScreenHelpers.selectCity(mainActivity, arrayList);
                        return unit;
                    }
                    AppUiHelpers.showToast(mainActivity, "اطلاعات انتخاب شهر کامل نیست؛ دوباره تلاش کنید.");
                    return unit;
                }
                return unit;
            case 7:
                ((CeremonyMapPanel) target).showGenderPicker();
                return unit;
            case 8:
                CeremonyMapPanel ceremonyMapPanel = (CeremonyMapPanel) target;
                ceremonyMapPanel.getClass();
                // Opens the filter sheet with three options keyed status, village and gender. The
                // pick is reported through PickerCallback with kind 1.
                ceremonyMapPanel.showSelectionSheet("فیلترها", "لطفا فیلتر مورد نظر را انتخاب کنید.", null, false, AppUtils2.listOf(new CityItem[]{new CityItem("status", "وضعیت برگزاری"), new CityItem("village", "روستا"), new CityItem("gender", "مرحوم/مرحومه")}), "", new PickerCallback(ceremonyMapPanel, 1));
                return unit;
            case 9:
                ((CeremonyMapPanel) target).showStatusPicker();
                return unit;
            case 10:
                ((CeremonyMapPanel) target).chooseVillage2();
                return unit;
            case 11:
                ActivityHelper2.refreshSession((MainActivity) target);
                return unit;
            case 12:
                AppUtils.loadUpdates((MainActivity) target);
                return unit;
            case 13:
                CeremonyHelper.loadFavorites((MainActivity) target);
                return unit;
            case 14:
                // Applies one batched update: removed and added hold the pending node changes, and
                // the chain's head decides which path runs.
                NodeUpdateScope nodeUpdateScope = (NodeUpdateScope) target;
                ScatterSet scatterSet = nodeUpdateScope.removed;
                ScatterSet scatterSet2 = nodeUpdateScope.added;
                NodeChain nodeChain = nodeUpdateScope.chain;
                LayoutNode layoutNode = nodeChain.head;
                // With no head node, the added set is scanned directly and the first occupied
                // entry is handled.
                if (layoutNode == null) {
                    // Walk the set's metadata groups looking for occupied slots.
                    Object[] values = scatterSet2.values;
                    long[] metadata = scatterSet2.metadata;
                    // Metadata packs one byte per slot, eight per long, and lastGroup is the index
                    // of the final word scanned. An array shorter than two words skips the scan.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        loop0: while (true) {
                            long metadataWord = metadata[group];
                            // A word whose bytes all fail this test is skipped whole, so a group
                            // with no occupied slot costs one comparison.
                            if ((((~metadataWord) << 7) & metadataWord & (-9187201950435737472L)) != -9187201950435737472L) {
                                // Yields 8 while group is below lastGroup and 7 at lastGroup. For
                                // example, with lastGroup 2, group 0 gives ~(-2) = 1, then 1 >>>
                                // 31 = 0, so 8; group 2 gives ~0 = -1, then -1 >>> 31 = 1, so 7.
                                int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // A low byte under 128 marks an occupied slot, whose value is
                                    // at index group * 8 + slot. Shifting right by 8 brings the
                                    // next slot's byte into the low position.
                                    if ((255 & metadataWord) < 128) {
                                        ((ModifierHandler) values[(group << 3) + slot]).handle();
                                        throw null;
                                    }
                                    metadataWord >>= 8;
                                }
                                // A final group with fewer than eight slots ends the scan.
                                if (slotCount != 8) {
                                    break loop0;
                                }
                            }
                            if (group == lastGroup) {
                                break loop0;
                            }
                            group++;
                        }
                    }
                } else if (layoutNode.isAttached) {
                    // If the head node is in the removed set, it is detached before its state is
                    // refreshed.
                    if (scatterSet.contains(layoutNode)) {
                        layoutNode.onDetach();
                    }
                    layoutNode.refreshState();
                    if (!layoutNode.node.isAttached) {
                        Debug.fail("visitAncestors called on an unattached node");
                    }
                    // Counts the nodes carrying the 1024 flag bit that are met during the walk.
                    int matchCount = 0;
                    AbstractValueProvider abstractValueProvider = layoutNode.node;
                    // Walks up through owners, starting from the head node. An owner's nodes are
                    // visited only when its tail mask shares a bit with 5120, so branches with no
                    // such node are skipped.
                    AdItem itemFindOwner = CompositionProviders.findOwner(layoutNode);
                    while (itemFindOwner != null) {
                        if ((((AbstractValueProvider) itemFindOwner.owner.tail).mask & 5120) != 0) {
                            while (abstractValueProvider != null) {
                                int nodeFlags = abstractValueProvider.flags;
                                if ((nodeFlags & 5120) != 0) {
                                    if ((nodeFlags & 1024) != 0) {
                                        matchCount++;
                                    }
                                    // The first node that is a ModifierHandler and is in the added
                                    // set is handled as soon as it is reached.
                                    if ((abstractValueProvider instanceof ModifierHandler) && scatterSet2.contains(abstractValueProvider)) {
                                        if (matchCount <= 1) {
                                            ((ModifierHandler) abstractValueProvider).handle();
                                            throw null;
                                        }
                                        ((ModifierHandler) abstractValueProvider).handle();
                                        throw null;
                                    }
                                }
                                abstractValueProvider = abstractValueProvider.child;
                            }
                        }
                        itemFindOwner = itemFindOwner.parent();
                        // Moves to the parent owner and restarts from its child. A missing parent
                        // or owner gives null and ends the walk.
                        abstractValueProvider = (itemFindOwner == null || itemFindOwner.owner == null) ? null : (ChildNode) itemFindOwner.owner.child;
                    }
                    // Scans the added set again with the same group and slot logic as the headless
                    // path above.
                    Object[] values2 = scatterSet2.values;
                    long[] metadata2 = scatterSet2.metadata;
                    int lastGroup2 = metadata2.length - 2;
                    if (lastGroup2 >= 0) {
                        long fullMask = -9187201950435737472L;
                        int group2 = 0;
                        loop5: while (true) {
                            long metadataWord2 = metadata2[group2];
                            if ((((~metadataWord2) << 7) & metadataWord2 & fullMask) != fullMask) {
                                int slotCount2 = 8 - ((~(group2 - lastGroup2)) >>> 31);
                                for (int slot2 = 0; slot2 < slotCount2; slot2++) {
                                    if ((255 & metadataWord2) < 128) {
                                        ((ModifierHandler) values2[(group2 << 3) + slot2]).handle();
                                        throw null;
                                    }
                                    metadataWord2 >>= 8;
                                    fullMask = -9187201950435737472L;
                                }
                                if (slotCount2 != 8) {
                                    break loop5;
                                }
                            }
                            if (group2 == lastGroup2) {
                                break loop5;
                            }
                            group2++;
                            fullMask = -9187201950435737472L;
                        }
                    }
                }
                // The chain is detached when it has no head or when its owner reports
                // LifecycleState.Inactive.
                if (nodeChain.head == null || nodeChain.owner.getState() == LifecycleState.Inactive) {
                    nodeChain.detach();
                }
                // Clearing both sets and resetting pending lets the next update start from empty
                // sets.
                nodeUpdateScope.removed.clear();
                nodeUpdateScope.added.clear();
                nodeUpdateScope.pending = false;
                return unit;
            case 15:
                // Returns the container's session instead of Unit.
                return ((ContainerHolder) target).container.getSession();
            case 16:
                AppUiHelper2.showLoginScreen((MainActivity) target);
                return unit;
            case 17:
                AppUiHelper2.showLoginScreen((MainActivity) target);
                return unit;
            case 18:
                AppUiHelper2.showLoginScreen((MainActivity) target);
                return unit;
            case 19:
                AppUiHelper2.showLoginScreen((MainActivity) target);
                return unit;
            case 20:
                SyromexUtils.loadNotificationList((MainActivity) target);
                return unit;
            case 21:
                AppUiHelpers.render((MainActivity) target);
                return unit;
            case 22:
                AppUiHelpers.render((MainActivity) target);
                return unit;
            case 23:
                ((CommentsFilterBuilder) target).loadDashboard();
                return unit;
            case 24:
                BannerUtils.fetchReminders((MainActivity) target);
                return unit;
            case 25:
                // Kinds 25 and 26 act on the city picker screen, not on MainActivity.
                CompositionProviders.refreshCityPicker((ResidenceCityPickerActivity) target);
                return unit;
            case 26:
                ProvinceUtils.initCityPicker((ResidenceCityPickerActivity) target);
                return unit;
            case 27:
                Database2._access$onClosed((Database2) target);
                return unit;
            case 28:
                int textColor = SafeLauncherActivity.primaryTextColor;
                ((SafeLauncherActivity) target).routeSafely();
                return unit;
            default:
                // Reached for kind 29 and for every other unmatched value.
                AdMakerHelpers.showNotificationSettings((MainActivity) target);
                return unit;
        }
    }
}
