package unnamed;

import java.io.FileOutputStream;

/**
 * Keeps the streams and progress of a suspended file write so that the owner's write method can
 * resume with them.
 */
public final class FileWriteContinuation extends BaseContinuation {
    public FileOutputStream backupStream;
    public FileOutputStream outputStream;
    public int flags;
    public Object result;
    public final FileSaver owner6;

    public FileWriteContinuation(FileSaver owner, BaseContinuation base) {
        super(base);
        this.owner6 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of flags and passing this continuation lets write continue from its
        // saved state rather than starting a new one.
        this.flags |= Integer.MIN_VALUE;
        return this.owner6.write(null, this);
    }
}
