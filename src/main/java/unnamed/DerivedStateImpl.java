/*
 * A derived value that caches its last calculation in a record together with the dependencies read
 * while computing it. Reading the value notifies the current read observer. It then either reuses
 * a record still valid for the current snapshot, replaying that record's dependencies to
 * observers, or recomputes through the scope supplier and writes a fresh record under the global
 * lock. A shared counter tracks how deeply derived calculations are nested, and scope observers
 * are started and stopped around every calculation or replay.
 */
package unnamed;

public final class DerivedStateImpl extends vb2 implements ConfigState {
   public final ActionSupplier scope;
   /**
    * Head of the record chain, exposed through getFirstRecord and setFirstRecord.
    */
   public DerivedStateRecord state;

   public DerivedStateImpl(ActionSupplier scope) {
      this.scope = scope;
      this.state = new DerivedStateRecord(w92.k().g());
   }

   @Override
   public final TimedNode getFirstRecord() {
      return this.state;
   }

   @Override
   public final void setFirstRecord(TimedNode record) {
      this.state = (DerivedStateRecord) record;
   }

   public final DerivedStateRecord calculateState(DerivedStateRecord record, q92 snapshot, boolean forceReads, ActionSupplier calculation) {
      // A valid record is returned unchanged; forceReads only decides whether its recorded reads
      // are replayed first.
      if (record.isValid(this, snapshot)) {
         if (forceReads) {
            ScopeObserverList observers = AppHelpers3.getThreadLocalBuffer();
            Object[] items = observers.items;
            int count = observers.count;

            for(int i = 0; i < count; ++i) {
               ((ScopeObserver) items[i]).start();
            }

            try {
               // Replay the recorded dependency reads so the current read observer sees them
               DependencyMap dependencies = record.dependencies;
               FieldInfo levelHolder = Descriptors.primaryDescriptor;
               ThreadCounter nestedLevel = (ThreadCounter) levelHolder.get();
               // Created on first use and stored back so later calls share it.
               if (nestedLevel == null) {
                  nestedLevel = new ThreadCounter();
                  levelHolder.set(nestedLevel);
               }

               int baseLevel = nestedLevel.value;
               Object[] keys = dependencies.keys;
               int[] values = dependencies.values;
               long[] control = dependencies.control;
               int lastGroup = control.length - 2;
               if (lastGroup >= 0) {
                  int group = 0;

                  while(true) {
                     long slots = control[group];
                     // Each control byte below 0x80 marks an occupied slot
                     if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        // Full groups hold 8 slots and the last group 7: with lastGroup 1, group 0
                        // scans 8, group 1 scans 7, and then the loop breaks.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);

                        for(int slot = 0; slot < slotCount; ++slot) {
                           if ((slots & 0xffL) < 128L) {
                              int index = (group << 3) + slot;
                              Object key = keys[index];
                              int level = values[index];
                              LayoutCallbacks dependency = (LayoutCallbacks) key;
                              // Each dependency is reported at the base level plus the level
                              // recorded when it was first read; the base is restored after the
                              // loop.
                              nestedLevel.value = baseLevel + level;
                              Callback readObserver = snapshot.e();
                              if (readObserver != null) {
                                 readObserver.invoke(dependency);
                              }
                           }

                           slots >>= 8;
                        }

                        if (slotCount != 8) {
                           break;
                        }
                     }

                     if (group == lastGroup) {
                        break;
                     }

                     ++group;
                  }
               }

               nestedLevel.value = baseLevel;
            } finally {
               // Observers are stopped here even when the replay throws.
               Object[] finishItems = observers.items;
               int finishCount = observers.count;

               for(int i = 0; i < finishCount; ++i) {
                  ((ScopeObserver) finishItems[i]).stop();
               }
            }
         }

         return record;
      }

      // The cache is invalid or missing: recompute, collecting reads into a new map.
      DependencyMap newDependencies = new DependencyMap();
      FieldInfo levelHolder = Descriptors.primaryDescriptor;
      ThreadCounter nestedLevel = (ThreadCounter) levelHolder.get();
      if (nestedLevel == null) {
         nestedLevel = new ThreadCounter();
         levelHolder.set(nestedLevel);
      }

      int baseLevel = nestedLevel.value;
      ScopeObserverList observers = AppHelpers3.getThreadLocalBuffer();
      Object[] items = observers.items;
      int count = observers.count;

      for(int i = 0; i < count; ++i) {
         ((ScopeObserver) items[i]).start();
      }

      int innerLevel = baseLevel + 1;
      Object result;
      try {
         // The calculation runs one level deeper than the caller; DispatchFunction receives the
         // new map and baseLevel.
         nestedLevel.value = innerLevel;
         result = NotificationSender.runInSnapshot(new DispatchFunction(this, nestedLevel, newDependencies, baseLevel), calculation);
         nestedLevel.value = baseLevel;
      } finally {
         Object[] finishItems = observers.items;
         int finishCount = observers.count;

         for(int i = 0; i < finishCount; ++i) {
            ((ScopeObserver) finishItems[i]).stop();
         }
      }

      Object lock = w92.c;
      DerivedStateRecord newRecord;
      // The writable record is obtained and filled with dependencies, hash and value in one locked
      // step against the current snapshot.
      synchronized (lock) {
         q92 current = w92.k();
         newRecord = (DerivedStateRecord) w92.n(this.state, this, current);
         newRecord.dependencies = newDependencies;
         newRecord.dependencyHash = newRecord.computeHash(this, current);
         newRecord.value = result;
      }

      ThreadCounter outerLevel = (ThreadCounter) Descriptors.primaryDescriptor.get();
      // Only the outermost calculation, with the counter back at 0, stamps the snapshot id and
      // invalid set; nested calculations return the record without them.
      if (outerLevel != null && outerLevel.value == 0) {
         w92.k().m();
         synchronized (lock) {
            q92 current = w92.k();
            newRecord.validSnapshotId = current.g();
            newRecord.invalidSnapshots = current.h();
         }

         return newRecord;
      } else {
         return newRecord;
      }
   }

   @Override
   public final Object getValue() {
      Callback readObserver = w92.k().e();
      if (readObserver != null) {
         readObserver.invoke(this);
      }

      q92 snapshot = w92.k();
      // forceReads is true here, so a cached result still reports its dependencies to the caller's
      // observer.
      return this.calculateState((DerivedStateRecord) w92.j(this.state, snapshot), snapshot, true, this.scope).value;
   }

   public final DerivedStateRecord evaluate() {
      q92 snapshot = w92.k();
      // Returns the whole record without replaying reads for a cached result.
      return this.calculateState((DerivedStateRecord) w92.j(this.state, snapshot), snapshot, false, this.scope);
   }

   @Override
   public final String toString() {
      w92.i(this.state);
      StringBuilder builder = new StringBuilder("DerivedState(value=");
      DerivedStateRecord record = (DerivedStateRecord) w92.i(this.state);
      String shown;
      // toString never computes: an invalid record prints <Not calculated>.
      if (record.isValid(this, w92.k())) {
         shown = String.valueOf(record.value);
      } else {
         shown = "<Not calculated>";
      }

      return builder.append(shown).append(")@").append(this.hashCode()).toString();
   }
}
