/*
 * Dispatches a single-argument call to one of twenty-six behaviours, chosen by the fixed caseIndex
 * and applied to the bound receiver held in the inherited field e. Some cases act on a UI or
 * service object: they restart or cancel pending work, open a date picker, update a badge, open a
 * ceremony, pick a city, forward an error, or broadcast table invalidations. These cases return
 * the shared kotlin.Unit.INSTANCE value. The other cases map a JSON response (an object, or something
 * JsonUtils.toIterable turns into items) into app records such as cart summaries, orders, FAQ
 * entries, favorites, reminders, services and wallet transactions. Missing keys fall back to empty
 * strings, zero, or fixed Persian default labels instead of throwing.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;
import android.widget.TextView;

import ir.syromex.app.AccountActivity;
import ir.syromex.app.MainActivity;
import ir.syromex.app.ResidenceCityPickerActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Function reference whose {@link #caseIndex} selects the bound receiver call
 * or the JSON response mapping that runs.
 */
public final class ResponseMapper extends ct0 implements os0 {
   /**
    * Chosen at construction and never changed, so each instance always runs the same branch of j;
    * any value above 24 falls to the default branch, which maps wallet transactions.
    */
   public final int caseIndex;

   /**
    * The first seven arguments go unchanged to the ct0 superclass, which keeps the receiver that j
    * later reads from e; only caseIndex is stored here.
    */
   public ResponseMapper(int arity, Object owner, Class<?> ownerType, String name, String signature, int flags, int arity_in, int caseIndex) {
      super(arity, owner, ownerType, name, signature, flags, arity_in);
      this.caseIndex = caseIndex;
   }

   /**
    * The receiver and p1 are cast to the types each case expects, so a mismatched pairing fails
    * with ClassCastException. The bare getClass() calls on a receiver or argument throw
    * NullPointerException when that value is null.
    */
   @Override
   public final Object j(Object p1) {
      Object receiver = this.receiver;
      switch(this.caseIndex) {
         case 0: {
            // Unboxing a null p1 throws NullPointerException before any work starts.
            boolean enabled = (Boolean)p1;
            LaunchedEffectRunner runner = (LaunchedEffectRunner)receiver;
            df1 table = runner.table;
            // When enabled is true, reset() is the only action. When it is false, any pending
            // items get a job each, and then the table is processed by table.a().
            if(enabled) {
               runner.reset();
            } else {
               // The scan runs only when runner.pending is non-null, but table.a() further down
               // runs in both situations.
               if(runner.pending != null) {
                  Object[] elements = table.c;
                  long[] metadata = table.a;
                  // With n metadata words, the groups scanned are 0 through n-2. For n = 3 that is
                  // groups 0 and 1, and when n is below 2 nothing is scanned.
                  int lastGroup = metadata.length - 2;
                  if(lastGroup >= 0) {
                     int group = 0;
                     while(true) {
                        long word = metadata[group];
                        // skip metadata groups without any occupied slot
                        if((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                           // slots is 8 for every group before lastGroup, because ~(negative) is
                           // non-negative and its top bit shifts to 0. For group == lastGroup, ~0
                           // is -1, giving 8 - 1 = 7, and the check after the loop then ends the
                           // scan.
                           int slots = 8 - (~(group - lastGroup) >>> 31);
                           for(int slot = 0; slot < slots; slot++) {
                              // A slot counts as occupied when its low metadata byte is below 128.
                              // Shifting word right by 8 after each slot brings the next slot's
                              // byte into the low position.
                              if((0xffL & word) < 128L) {
                                 // Each group covers eight consecutive element slots, so group 1,
                                 // slot 3 reads elements[11].
                                 PendingItem item = (PendingItem)elements[(group << 3) + slot];
                                 // A new PendingItemJob is handed to AppHelpers2.p with the
                                 // runner's scope, two null arguments and the flag 3, once for
                                 // every occupied slot.
                                 AppHelpers2.p(runner.scope(), null, null, new PendingItemJob(runner, item, null, 0), 3);
                              }
                              word >>= 8;
                           }
                           if(slots != 8) {
                              break;
                           }
                        }
                        if(group == lastGroup) {
                           break;
                        }
                        group++;
                     }
                  }
               }
               table.a();
            }
            // kotlin.Unit.INSTANCE is the shared result that every side-effect case returns.
            return kotlin.Unit.INSTANCE;
         }
         case 1: {
            // The clicked TextView is passed on to the ViewBinder so the picked date can be
            // written back to it.
            TextView view = (TextView)p1;
            view.getClass();
            AccountActivity activity = (AccountActivity)receiver;
            Calendar calendar = Calendar.getInstance();
            // Calendar.get(1), get(2) and get(5) are YEAR, MONTH and DAY_OF_MONTH. MONTH counts
            // from zero, which is why 1 is added.
            int year = calendar.get(1);
            int month = calendar.get(2) + 1;
            int day = calendar.get(5);
            CivilDate today = new CivilDate(year, month, day);
            // The Jalali year of today becomes the upper bound of the picker's year range.
            int jalaliYear = AppHelpers2.gregorianToJalali(year, month, day).year;
            String birthdate = activity.getBirthdateApi();
            CivilDate initialDate;
            // The fallback date is used when the stored birthdate is null or cannot be decoded
            // into a CivilDate.
            if(birthdate == null || (initialDate = AppUiHelper.decodeCityOrNull(activity, birthdate)) == null) {
               initialDate = AppHelpers2.checkedJalaliDate(1375, 2, 8);
            }
            // Years from 1300 up to the current Jalali year are offered in steps of 1. The
            // ViewBinder receives today's Gregorian date, the activity and the view.
            PersianInputUtils.showDatePickerDialog(activity, initialDate, new u11(1300, jalaliYear, 1), new ViewBinder(today, activity, view, 0));
            return kotlin.Unit.INSTANCE;
         }
         case 2: {
            ((CartParser)receiver).getClass();
            // items is computed from p1 whatever its shape, and it feeds both the total fallback
            // and the line list.
            Iterable items = JsonUtils.toIterable(0, p1);
            JSONObject root;
            if(p1 instanceof JSONObject) {
               root = (JSONObject)p1;
            } else {
               root = null;
            }

            long total;
            // When p1 is a JSONObject, the first present key among total_amount, total,
            // final_total and payable_amount wins, defaulting to 0. Line sums are then not
            // computed.
            if(root != null) {
               total = JsonUtils.optLong(root, new String[]{"total_amount", "total", "final_total", "payable_amount"}, 0L);
            } else {
               total = 0L;

               // For non-object input the total is the sum of line totals. Example: a line with
               // price 50000 and quantity 3 adds 150000.
               for(JSONObject item : (Iterable<JSONObject>)items) {
                  long lineTotal;
                  if(item.has("line_total")) {
                     lineTotal = JsonUtils.optLong(item, new String[]{"line_total"}, 0L);
                  } else {
                     long price = JsonUtils.optLong(item, new String[]{"final_price", "price", "amount"}, 0L);
                     int quantity = JsonUtils.optInt(item, new String[]{"quantity"}, 1);
                     // A quantity of 0 or less counts as 1, so a line with price 50000 and
                     // quantity 0 still adds 50000.
                     if(quantity < 1) {
                        quantity = 1;
                     }

                     lineTotal = quantity * price;
                  }

                  total += lineTotal;
               }
            }

            // key built from every cart line plus the total
            int keyCount = jy.c0(items);
            ArrayList lineKeys = new ArrayList<>(keyCount);
            Iterator iterator = items.iterator();

            while(iterator.hasNext()) {
               String[] parts = new String[5];
               JSONObject item = (JSONObject)iterator.next();
               parts[0] = JsonUtils.optString(item, new String[]{"item_type"}, "");
               parts[1] = JsonUtils.optString(item, new String[]{"id", "cart_id"}, "");
               parts[2] = JsonUtils.optString(item, new String[]{"product_record_id"}, "");
               // The key stores the raw quantity, so a line with quantity 0 shows "0" here even
               // though its line total treats it as 1.
               parts[3] = String.valueOf(JsonUtils.optInt(item, new String[]{"quantity"}, 1));
               parts[4] = String.valueOf(JsonUtils.optLong(item, new String[]{"final_price", "price", "amount"}, 0L));
               // Each line key is its five parts joined with ":", for example
               // "service:12:7:2:50000".
               lineKeys.add(iy.u0(q80.F(parts), ":", null, null, null, 62));
            }

            // The line keys go through iy.A0 before being joined with "|". With a total of 150000,
            // the key ends in "|total=150000".
            String cartKey = iy.u0(iy.A0(lineKeys), "|", null, null, null, 62) + "|total=" + total;
            int lineCount = jy.c0(items);
            ArrayList lines = new ArrayList<>(lineCount);

            // Lines are rebuilt in a second pass over the same items. Line totals follow the same
            // rules as the summing loop, and a fixed default title is used when title, item_type
            // and product_name are all absent.
            for(JSONObject item : (Iterable<JSONObject>)items) {
               String id = JsonUtils.optString(item, new String[]{"id", "cart_id"}, "");
               String title = JsonUtils.optString(item, new String[]{"title", "item_type", "product_name"}, "\u062e\u062f\u0645\u062a \u0646\u0645\u0648\u0646\u0647");
               long lineTotal;
               if(item.has("line_total")) {
                  lineTotal = JsonUtils.optLong(item, new String[]{"line_total"}, 0L);
               } else {
                  long price = JsonUtils.optLong(item, new String[]{"final_price", "price", "amount"}, 0L);
                  int quantity = JsonUtils.optInt(item, new String[]{"quantity"}, 1);
                  if(quantity < 1) {
                     quantity = 1;
                  }

                  lineTotal = price * quantity;
               }

               String imageUrl = JsonUtils.optString(item, new String[]{"image_url", "thumbnail_url"}, "");
               String itemType = JsonUtils.optString(item, new String[]{"item_type"}, "");
               String productRecordId = JsonUtils.optString(item, new String[]{"product_record_id"}, "");
               String deceasedName = JsonUtils.optString(item, new String[]{"deceased_name"}, "");
               lines.add(new CartLine(id, title, lineTotal, imageUrl, itemType, productRecordId, deceasedName));
            }

            // The total returned here is the one computed above, which may come from the root
            // object, not from the line totals.
            return new CartSummary(lines, total, cartKey);
         }
         case 3: {
            ((CartParser)receiver).getClass();
            JSONObject response;
            if(p1 instanceof JSONObject) {
               response = (JSONObject)p1;
            } else {
               response = null;
            }

            // A non-object response is replaced by an empty object, so every field below falls
            // back to "".
            if(response == null) {
               response = new JSONObject();
            }

            // Payment fields are read from a nested "payment" object when one exists, otherwise
            // from the response root. Order ids always come from the root.
            JSONObject payment = response.optJSONObject("payment");
            if(payment == null) {
               payment = response;
            }

            String paymentUrl = JsonUtils.optString(payment, new String[]{"payment_url", "url", "start_url", "redirect_url"}, "");
            String paymentToken = JsonUtils.optString(payment, new String[]{"payment_token", "token"}, "");
            String gateway = JsonUtils.optString(payment, new String[]{"gateway"}, "");
            String orderId = JsonUtils.optString(response, new String[]{"order_id", "merchant_order_id"}, "");
            // referenceId adds "id" as a last fallback after order_id and merchant_order_id, so it
            // can be set when orderId is empty.
            String referenceId = JsonUtils.optString(response, new String[]{"order_id", "merchant_order_id", "id"}, "");
            return new OrderInfo(paymentUrl, paymentToken, gateway, orderId, referenceId);
         }
         case 4: {
            ((CartParser)receiver).getClass();
            Iterable orders = JsonUtils.toIterable(0, p1);
            ArrayList paid = new ArrayList<>();

            for(Object order : orders) {
               // Only orders whose status or order_status equals "paid", ignoring case, are kept.
               // Every element is cast to JSONObject, so a non-object element throws
               // ClassCastException.
               if(JsonUtils.optString((JSONObject)order, new String[]{"status", "order_status"}, "").equalsIgnoreCase("paid")) {
                  paid.add(order);
               }
            }

            // The second pass converts the filtered orders to OrderSummary records (PaidOrder was its second name) in their original
            // order.
            int size = jy.c0(paid);
            ArrayList paidOrders = new ArrayList<>(size);
            Iterator iterator = paid.iterator();

            while(iterator.hasNext()) {
               JSONObject order = (JSONObject)iterator.next();
               String orderId = JsonUtils.optString(order, new String[]{"order_id", "merchant_order_id", "id"}, "");
               String createdAt = JsonUtils.optString(order, new String[]{"created_at"}, "");
               String status = JsonUtils.optString(order, new String[]{"status", "order_status"}, "");
               paidOrders.add(new OrderSummary(orderId, status, createdAt));
            }

            return paidOrders;
         }
         case 5: {
            ((CartParser)receiver).getClass();
            JSONObject response;
            if(p1 instanceof JSONObject) {
               response = (JSONObject)p1;
            } else {
               response = null;
            }

            if(response == null) {
               response = new JSONObject();
            }

            JSONArray gatewayArray = response.optJSONArray("gateways");
            ArrayList gatewayList;
            if(gatewayArray != null) {
               // The indices 0 to length-1 are walked through the t11 iterator, whose field f is
               // read as the has-more condition.
               s11 range = gx2.D(0, gatewayArray.length());
               gatewayList = new ArrayList<>();
               Iterator iterator = range.iterator();

               while(true) {
                  t11 rangeIterator = (t11)iterator;
                  if(!rangeIterator.f) {
                     break;
                  }

                  String rawGateway = gatewayArray.optString(rangeIterator.nextInt());
                  rawGateway.getClass();
                  // Each gateway string passes through hc2.L0 and is lowercased with Locale.ROOT,
                  // so the result does not depend on the device language. Entries for which hc2.s0
                  // is true are dropped.
                  String gateway = hc2.L0(rawGateway).toString().toLowerCase(Locale.ROOT);
                  gateway.getClass();
                  if(hc2.s0(gateway)) {
                     gateway = null;
                  }

                  if(gateway != null) {
                     gatewayList.add(gateway);
                  }
               }
            } else {
               gatewayList = null;
            }

            // The same hj0.d list stands in for both gateways and selected ids whenever their JSON
            // array is absent.
            hj0 emptyList = hj0.d;
            List gateways = gatewayList == null ? emptyList : gatewayList;
            long payableAmount = JsonUtils.optLong(response, new String[]{"payable_amount"}, 0L);
            long walletBalance = JsonUtils.optLong(response, new String[]{"wallet_balance"}, 0L);
            // wallet_sufficient is read through JsonUtils.optBool with no explicit default
            // argument.
            boolean walletSufficient = JsonUtils.optBool(response, "wallet_sufficient");
            JSONArray selectedArray = response.optJSONArray("selected_cart_item_ids");
            ArrayList selectedList;
            if(selectedArray != null) {
               s11 range = gx2.D(0, selectedArray.length());
               int size = jy.c0(range);
               selectedList = new ArrayList<>(size);
               Iterator iterator = range.iterator();

               while(true) {
                  t11 rangeIterator = (t11)iterator;
                  if(!rangeIterator.f) {
                     break;
                  }

                  // Selected ids are kept as strings, in array order, with no filtering.
                  selectedList.add(selectedArray.optString(rangeIterator.nextInt()));
               }
            } else {
               selectedList = null;
            }

            List selectedIds = selectedList == null ? emptyList : selectedList;
            String cartRevision = JsonUtils.optString(response, new String[]{"cart_revision"}, "");
            String selectionContract = JsonUtils.optString(response, new String[]{"selection_contract"}, "");
            return new CheckoutQuote(payableAmount, walletBalance, walletSufficient, gateways, selectedIds, cartRevision, selectionContract);
         }
         case 6: {
            // Any Number is accepted, and intValue() truncates a fractional or too-large value
            // before the badge is updated.
            int count = ((Number)p1).intValue();
            UiHelper.onComposeBottomClick((MainActivity)receiver, count);
            return kotlin.Unit.INSTANCE;
         }
         case 7: {
            String ceremonyId = (String)p1;
            ceremonyId.getClass();
            ((CeremonyMapPanel)receiver).openCeremonyDetail(ceremonyId);
            return kotlin.Unit.INSTANCE;
         }
         case 8: {
            ((FaqParser)receiver).getClass();
            Iterable categories = JsonUtils.toIterable(0, p1);
            int size = jy.c0(categories);
            ArrayList result = new ArrayList<>(size);

            for(JSONObject category : (Iterable<JSONObject>)categories) {
               String id = JsonUtils.optString(category, new String[]{"id"}, "");
               // A fixed Persian label replaces the title when fa_title, name and title are all
               // missing.
               String title = JsonUtils.optString(category, new String[]{"fa_title", "name", "title"}, "\u062f\u0633\u062a\u0647\u200c\u0628\u0646\u062f\u06cc \u0633\u0624\u0627\u0644\u200c\u0647\u0627");
               String slug = JsonUtils.optString(category, new String[]{"slug"}, "");
               result.add(new FaqCategory(id, title, slug));
            }

            return result;
         }
         case 9: {
            ((FaqParser)receiver).getClass();
            // A missing "question" object becomes an empty one, so the default title and the
            // fallback paragraph below apply.
            JSONObject question = JsonUtils.optObject(p1, "question");
            if(question == null) {
               question = new JSONObject();
            }

            String title = JsonUtils.optString(question, new String[]{"question", "title"}, "\u067e\u0631\u0633\u0634 \u0645\u062a\u062f\u0627\u0648\u0644");
            // The short answer comes first and the full answer second. Entries for which hc2.s0 is
            // true are removed, then the rest go through iy.H0 and iy.F0 before being checked for
            // emptiness.
            Iterable answers = q80.F(new String[]{JsonUtils.optString(question, new String[]{"short_answer"}, ""), JsonUtils.optString(question, new String[]{"full_answer", "answer", "content"}, "")});
            ArrayList nonBlank = new ArrayList<>();

            for(Object answer : answers) {
               if(!hc2.s0((String)answer)) {
                  nonBlank.add(answer);
               }
            }

            List distinct = iy.F0(iy.H0(nonBlank));
            // When no answer text survives, a single fixed Persian sentence becomes the only
            // paragraph.
            List paragraphs = distinct.isEmpty()
                  ? q80.E("\u067e\u0627\u0633\u062e \u0627\u06cc\u0646 \u0633\u0624\u0627\u0644 \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0646\u06cc\u0633\u062a.")
                  : distinct;
            return new FaqAnswer(title, paragraphs);
         }
         case 10: {
            ((FaqParser)receiver).getClass();
            JSONObject category = JsonUtils.optObject(p1, "category");
            String title;
            // The title stays null when the category is absent or when hc2.s0 is true for its
            // resolved title.
            if(category == null || hc2.s0(title = JsonUtils.optString(category, new String[]{"fa_title", "name", "title"}, ""))) {
               title = null;
            }

            String slug;
            if(category != null) {
               slug = JsonUtils.optString(category, new String[]{"slug"}, "");
            } else {
               slug = null;
            }

            // A null slug from a missing category becomes "", so categorySlug is never null. Items
            // are parsed from the whole response by FaqParser.parseItems.
            String categorySlug = slug != null ? slug : "";
            ArrayList items = FaqParser.parseItems(p1);
            return new QuestionTopic(title, categorySlug, items); // FaqCategoryDetail was its second name; the slug is its icon key
         }
         case 11: {
            ((FaqParser)receiver).getClass();
            Iterable updates = JsonUtils.toIterable(0, p1);
            int size = jy.c0(updates);
            ArrayList result = new ArrayList<>(size);

            for(JSONObject update : (Iterable<JSONObject>)updates) {
               // Missing titles get a fixed Persian label, while missing summary and date fields
               // become "".
               String title = JsonUtils.optString(update, new String[]{"title", "name"}, "\u0628\u0647\u200c\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc");
               String summary = JsonUtils.optString(update, new String[]{"summary", "description", "content"}, "");
               String publishedAt = JsonUtils.optString(update, new String[]{"published_at", "created_at"}, "");
               result.add(new UpdateEntry(title, summary, publishedAt)); // as the updates page reads them (SiteUpdate is their second name)
            }

            return result;
         }
         case 12: {
            ((FavoriteParser)receiver).getClass();
            Iterable favorites = JsonUtils.toIterable(0, p1);
            int size = jy.c0(favorites);
            ArrayList result = new ArrayList<>(size);

            for(JSONObject favorite : (Iterable<JSONObject>)favorites) {
               String entityType = JsonUtils.optString(favorite, new String[]{"entity_type", "type"}, "");
               String entityId = JsonUtils.optString(favorite, new String[]{"entity_id"}, "");
               // The entity is optional. Without it, the FavoriteItem carries a null entity, but
               // entityType and entityId are still filled.
               JSONObject entity = favorite.optJSONObject("entity");
               FavoriteEntity favoriteEntity;
               if(entity != null) {
                  String title = JsonUtils.optString(entity, new String[]{"title", "name", "service_name", "mosque_name"}, "\u0645\u0648\u0631\u062f \u0630\u062e\u06cc\u0631\u0647\u200c\u0634\u062f\u0647");
                  String imageUrl = JsonUtils.optString(entity, new String[]{"image_url", "thumbnail_url", "logo_url"}, "");
                  String slug = JsonUtils.optString(entity, new String[]{"slug"}, "");
                  // serviceSlug checks "slug" before "service_slug", so when slug is present both
                  // fields hold the same value.
                  String serviceSlug = JsonUtils.optString(entity, new String[]{"slug", "service_slug"}, "");
                  favoriteEntity = new FavoriteEntity(title, imageUrl, slug, serviceSlug);
               } else {
                  favoriteEntity = null;
               }

               result.add(new FavoriteItem(entityType, entityId, favoriteEntity));
            }

            return result;
         }
         case 13: {
            ((FavoriteParser)receiver).getClass();
            JSONObject response;
            if(p1 instanceof JSONObject) {
               response = (JSONObject)p1;
            } else {
               response = null;
            }

            if(response == null) {
               response = new JSONObject();
            }

            // A non-object response is treated as empty, and the result comes from
            // JsonUtils.optBool on is_favorite.
            return JsonUtils.optBool(response, "is_favorite");
         }
         case 14: {
            Set changedTableIds = (Set)p1;
            changedTableIds.getClass();
            ChangeTracker registry = (ChangeTracker)receiver;
            // Only the snapshot of the registry's observer map values is taken under the lock.
            // Callbacks then run without holding it, so they do not block other users of the lock.
            ReentrantLock lock = registry.lock;
            lock.lock();

            Iterable observers;
            try {
               observers = iy.F0(registry.observerMap.values());
            } finally {
               lock.unlock();
            }

            for(ObserverWrapper observer : (Iterable<ObserverWrapper>)observers) {
               observer.getClass();
               int[] tableIds = observer.tableIds;
               int length = tableIds.length;
               // lj0.d is the result for an observer with no table ids, and also for a single-id
               // observer whose table did not change.
               Object invalidated = lj0.d;
               if(length != 0) {
                  if(length != 1) {
                     d72 names = new d72();
                     int position = 0;
                     // tableIds and tableNames are walked as parallel arrays by position. For
                     // tableIds {4, 9} with only 9 changed, the name at position 1 is collected.
                     for(int tableId : tableIds) {
                        int next = position + 1;
                        if(changedTableIds.contains(tableId)) {
                           names.add(observer.tableNames[position]);
                        }
                        position = next;
                     }
                     invalidated = gy1.j(names);
                  } else if(changedTableIds.contains(tableIds[0])) {
                     // A single-id observer reuses its ready-made singleTableSet instead of
                     // building a new set.
                     invalidated = observer.singleTableSet;
                  }
               }

               // Observers with nothing invalidated are skipped without touching their callback.
               if(!((Collection)invalidated).isEmpty()) {
                  ActionModeCallback callback = (ActionModeCallback)observer.observer;
                  callback.getClass();
                  invalidated.getClass();
                  ServiceConnectionManager client = (ServiceConnectionManager)callback.delegate;
                  // When the client's unbound (stopped) flag is set, this observer is skipped and
                  // the loop moves on to the next one.
                  if(client.unboundFlag.get()) {
                     continue;
                  }

                  try {
                     InvalidationService service = client.serviceBinder;
                     if(service != null) {
                        // A null service means no call is made. The invalidated names are copied
                        // into a fresh String array for sendEvent together with the client id.
                        service.sendEvent(client.bindAttempts, (String[])((Collection)invalidated).toArray(new String[0]));
                     }
                  } catch (RemoteException ex) {
                     // A RemoteException is logged and only skips this observer; the remaining
                     // observers are still notified.
                     Log.w("ROOM", "Cannot broadcast invalidation", ex);
                  }
               }
            }

            return kotlin.Unit.INSTANCE;
         }
         case 15: {
            Throwable error = (Throwable)p1;
            ((ErrorHandler)receiver).onError(error);
            return kotlin.Unit.INSTANCE;
         }
         case 16: {
            ((NotificationParser2)receiver).getClass();
            Iterable notifications = JsonUtils.toIterable(0, p1);
            int size = jy.c0(notifications);
            ArrayList result = new ArrayList<>(size);

            for(JSONObject notification : (Iterable<JSONObject>)notifications) {
               // Each element is parsed independently by NotificationParser2.parseNotification,
               // and output order follows input order.
               result.add(NotificationParser2.parseNotification(notification));
            }

            return result;
         }
         case 17: {
            ((OtpParser)receiver).getClass();
            JSONObject response;
            if(p1 instanceof JSONObject) {
               response = (JSONObject)p1;
            } else {
               response = null;
            }

            if(response == null) {
               response = new JSONObject();
            }

            String challengeId = JsonUtils.optString(response, new String[]{"challenge_id"}, "");
            // expires_in defaults to 120 when absent, and the value is then passed through gx2.k
            // with bounds 30 and 900 before being stored.
            int expiresIn = gx2.k(JsonUtils.optInt(response, new String[]{"expires_in"}, 120), 30, 900);
            String debugCode = JsonUtils.optString(response, new String[]{"debug_code", "debug_otp"}, "");
            return new OtpChallenge(expiresIn, challengeId, debugCode);
         }
         case 18: {
            ((DeceasedParser)receiver).getClass();
            Iterable reminders = JsonUtils.toIterable(0, p1);
            int size = jy.c0(reminders);
            ArrayList result = new ArrayList<>(size);

            for(JSONObject reminder : (Iterable<JSONObject>)reminders) {
               String deceasedId = JsonUtils.optString(reminder, new String[]{"deceased_id"}, "");
               // A fixed Persian label replaces a missing deceased name, while a missing father
               // name becomes "".
               String deceasedName = JsonUtils.optString(reminder, new String[]{"deceased_name"}, "\u0645\u062a\u0648\u0641\u06cc");
               String fatherName = JsonUtils.optString(reminder, new String[]{"father_name"}, "");
               boolean pushEnabled = JsonUtils.optBool(reminder, "push_enabled");
               boolean smsEnabled = JsonUtils.optBool(reminder, "sms_enabled");
               // fromWebsiteBell is true only for an exact, case-sensitive source of
               // "website_bell".
               boolean fromWebsiteBell = JsonUtils.optString(reminder, new String[]{"source"}, "").equals("website_bell");
               result.add(new CeremonyReminder(deceasedId, deceasedName, fatherName, pushEnabled, smsEnabled, fromWebsiteBell));
            }

            return result;
         }
         case 19: {
            CityListItem city = (CityListItem)p1;
            city.getClass();
            CompositionProviders.selectCity((ResidenceCityPickerActivity)receiver, city);
            return kotlin.Unit.INSTANCE;
         }
         case 20: {
            ((ServiceParser)receiver).getClass();
            // A missing "service" object is replaced by an empty one, so every field falls back to
            // its default.
            JSONObject service = JsonUtils.optObject(p1, "service");
            if(service == null) {
               service = new JSONObject();
            }

            String id = JsonUtils.optString(service, new String[]{"id"}, "");
            String name = JsonUtils.optString(service, new String[]{"service_name", "name"}, "\u062e\u062f\u0645\u062a \u0646\u0645\u0648\u0646\u0647");
            String description = JsonUtils.optString(service, new String[]{"description", "meta_description"}, "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0627\u06cc\u0646 \u062e\u062f\u0645\u062a \u0627\u0632 \u0633\u0627\u0645\u0627\u0646\u0647 \u062f\u0631\u06cc\u0627\u0641\u062a \u0645\u06cc\u200c\u0634\u0648\u062f.");
            // The first present image key is passed to UiFactory.normalizeImageUrl with the
            // "services" section name, even when it is "".
            String imageUrl = UiFactory.normalizeImageUrl(JsonUtils.optString(service, new String[]{"image_url", "icon_url", "service_image_url", "image", "icon"}, ""), "services");
            String actionUrl = JsonUtils.optString(service, new String[]{"action_url", "start_url", "url", "link"}, "");
            return new ServiceItem(id, name, description, imageUrl, actionUrl);
         }
         case 21: {
            ((ServiceParser)receiver).getClass();
            Iterable services = JsonUtils.toIterable(0, p1);
            int size = jy.c0(services);
            ArrayList result = new ArrayList<>(size);

            for(JSONObject service : (Iterable<JSONObject>)services) {
               // Each element goes through ServiceParser.parse, so list entries are built the same
               // way as that parser builds them.
               result.add(ServiceParser.parse(service));
            }

            return result;
         }
         case 22: {
            ((SupportParser)receiver).getClass();
            Iterable supportItems = JsonUtils.toIterable(0, p1);
            ArrayList result = new ArrayList<>();

            for(JSONObject supportItem : (Iterable<JSONObject>)supportItems) {
               // Items whose id is missing or not positive are dropped, so an item with id 0 never
               // appears in the result.
               int id = JsonUtils.optInt(supportItem, new String[]{"id"}, 0);
               SupportItem item;
               if(id <= 0) {
                  item = null;
               } else {
                  String name = JsonUtils.optString(supportItem, new String[]{"name", "title"}, "\u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc");
                  item = new SupportItem(name, id);
               }

               if(item != null) {
                  result.add(item);
               }
            }

            return result;
         }
         case 23: {
            ((GatewayConfigParser)receiver).getClass();
            JSONObject response;
            if(p1 instanceof JSONObject) {
               response = (JSONObject)p1;
            } else {
               response = null;
            }

            if(response == null) {
               response = new JSONObject();
            }

            // balance is preferred over wallet_balance, and 0 is returned when neither exists or
            // the response is not an object.
            return JsonUtils.optLong(response, new String[]{"balance", "wallet_balance"}, 0L);
         }
         case 24: {
            ((GatewayConfigParser)receiver).getClass();
            JSONObject response;
            if(p1 instanceof JSONObject) {
               response = (JSONObject)p1;
            } else {
               response = null;
            }

            if(response == null) {
               response = new JSONObject();
            }

            JSONObject payment = response.optJSONObject("payment");
            if(payment == null) {
               payment = response;
            }

            // completed is read from the root status, not the nested payment, and only an exact
            // "completed" sets it.
            boolean completed = JsonUtils.optString(response, new String[]{"status"}, "").equals("completed");
            String paymentUrl = JsonUtils.optString(payment, new String[]{"payment_url", "url", "start_url", "redirect_url"}, "");
            String paymentToken = JsonUtils.optString(payment, new String[]{"payment_token", "token"}, "");
            String gateway = JsonUtils.optString(payment, new String[]{"gateway"}, "");
            // merchant_order_id is checked before order_id, the reverse of the order checkout
            // case. The reference id is always "".
            String orderId = JsonUtils.optString(response, new String[]{"merchant_order_id", "order_id"}, "");
            OrderInfo orderInfo = new OrderInfo(paymentUrl, paymentToken, gateway, orderId, "");
            return new WalletChargeResult(completed, orderInfo);
         }
         default: {
            ((GatewayConfigParser)receiver).getClass();
            Iterable transactions = JsonUtils.toIterable(0, p1);
            int size = jy.c0(transactions);
            ArrayList result = new ArrayList<>(size);

            for(JSONObject transaction : (Iterable<JSONObject>)transactions) {
               // The type passes through hc2.L0 and is lowercased with Locale.ROOT before being
               // matched against the fixed type sets.
               String rawType = hc2.L0(JsonUtils.optString(transaction, new String[]{"transaction_type", "type"}, "")).toString();
               Locale locale = Locale.ROOT;
               String type = rawType.toLowerCase(locale);
               type.getClass();
               String label = hc2.L0(JsonUtils.optString(transaction, new String[]{"description"}, "")).toString();
               // known transaction types get a fixed label, "API_" descriptions are mapped by keyword
               if(sj.j0(new String[]{"deposit", "credit", "charge", "topup"}).contains(type)) {
                  label = "\u0627\u0641\u0632\u0627\u06cc\u0634 \u0627\u0639\u062a\u0628\u0627\u0631";
               } else if(sj.j0(new String[]{"withdraw", "debit"}).contains(type)) {
                  label = "\u0628\u0631\u062f\u0627\u0634\u062a";
               } else if(sj.j0(new String[]{"order", "purchase", "payment"}).contains(type)) {
                  label = "\u0633\u0641\u0627\u0631\u0634";
               } else if(oc2.h0(label, "API_", true)) {
                  if(hc2.k0(label, "CHARGE", true)) {
                     label = "\u0627\u0641\u0632\u0627\u06cc\u0634 \u0627\u0639\u062a\u0628\u0627\u0631";
                  } else if(hc2.k0(label, "ORDER", true)) {
                     label = "\u0633\u0641\u0627\u0631\u0634";
                  } else {
                     label = "\u062a\u0631\u0627\u06a9\u0646\u0634";
                  }
               } else if(hc2.s0(label)) {
                  label = "\u062a\u0631\u0627\u06a9\u0646\u0634";
               }

               // only pending transactions of these gateways keep a reference for follow-up
               String reference = JsonUtils.optString(transaction, new String[]{"merchant_order_id", "ref_id"}, "");
               // Example: status "Pending", gateway "pna" (uppercased to "PNA") and ref_id "R1"
               // keep "R1". The same transaction with status "paid" gets a null reference.
               if(JsonUtils.optString(transaction, new String[]{"status"}, "").equalsIgnoreCase("pending")) {
                  Set pendingGateways = sj.j0(new String[]{"MELLAT", "PNA"});
                  String gateway = JsonUtils.optString(transaction, new String[]{"transaction_gateway", "gateway"}, "").toUpperCase(locale);
                  gateway.getClass();
                  if(!pendingGateways.contains(gateway) || hc2.s0(reference)) {
                     reference = null;
                  }
               } else {
                  reference = null;
               }

               // amount defaults to 0, and the label built above replaces the raw description in
               // each TransactionItem.
               long amount = JsonUtils.optLong(transaction, new String[]{"amount"}, 0L);
               String status = JsonUtils.optString(transaction, new String[]{"status"}, "");
               String createdAt = JsonUtils.optString(transaction, new String[]{"created_at"}, "");
               result.add(new TransactionItem(amount, label, status, createdAt, reference));
            }

            return result;
         }
      }
   }
}
