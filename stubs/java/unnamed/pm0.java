/*
 * Stand-in for Firebase installations' FirebaseInstallations (renamed): no installations service
 * can be reached here, so the id is made on this device (a random one, kept for the process).
 */
package unnamed;

import java.util.UUID;

public class pm0 implements qm0 {
    private static String id;

    @Override
    public hf2 e() {
        synchronized (pm0.class) {
            if (id == null) {
                id = UUID.randomUUID().toString().replace("-", "").substring(0, 22);
            }
        }
        t03 task = new t03();
        task.j(id);
        return task;
    }
}
