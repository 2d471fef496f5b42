/*
 * Replaces the renamed Room connection pool (a writer pool and a reader pool), as far as it
 * describes its pools when acquiring a connection times out.
 */
package unnamed;

public final class ConnectionManager {
    public final Pool writerPool;
    public final Pool readerPool;
    /** What a connection timeout does: 1 rethrows it, 2 prints it and goes on, other values go on. */
    public int errorMode = 1;

    public ConnectionManager(int maxReaders) {
        this.writerPool = new Pool("writer", 1);
        this.readerPool = new Pool("reader", maxReaders);
    }

    /** One pool of connections. */
    public static final class Pool {
        public final String name;
        public final int capacity;
        public int inUse;

        public Pool(String name, int capacity) {
            this.name = name;
            this.capacity = capacity;
        }

        public void appendDebugInfo(StringBuilder sb) {
            sb.append('\t').append(name).append(" pool: capacity=").append(capacity).append(", in use=").append(inUse)
                    .append('\n');
        }
    }
}
