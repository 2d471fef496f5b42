/*
 * Adapts three kinds of SQL statement to one AbstractStatement: kind is chosen by the constructor,
 * and every method switches on it. Kind 0 forwards everything to a NativeStatement and, when a
 * step completes, reads column 0 to switch the database in or out of WAL mode. Kind 1 prepares the
 * SQL through the database and forwards bindings to that prepared object, but never exposes a row.
 * Kind 2 carries a TransactionType and runs the matching transaction call when executed, rejecting
 * all bindings and reads.
 */
package unnamed;

import java.io.IOException;

public final class DatabaseStatement extends AbstractStatement {
    public final Object delegate;
    /**
     * 0 means a native delegate, 1 means prepared through database.prepare, and 2 means
     * transaction control. The third constructor, not the second, sets 1.
     */
    public final int kind;

    public DatabaseStatement(Database database, String str, NativeStatement statement) {
        super(database, str);
        this.kind = 0;
        this.delegate = statement;
    }

    public DatabaseStatement(Database database, String str, TransactionType transactionType) {
        super(database, str);
        this.kind = 2;
        this.delegate = transactionType;
    }

    public DatabaseStatement(Database database, String str) {
        super(database, str);
        this.kind = 1;
        // The SQL is prepared once, here, and the result is kept as the delegate for all later
        // bindings and closing.
        this.delegate = database.prepare(str);
    }

    @Override // unnamed.AbstractStatement
    public boolean step() {
        switch (this.kind) {
            case 0:
                return ((NativeStatement) this.delegate).step();
            case 1:
                return super.step();
            default:
                return super.step();
        }
    }

    @Override // unnamed.AbstractStatement
    public final boolean isDone() {
        int i = this.kind;
        Object obj = this.delegate;
        switch (i) {
            case 0:
                NativeStatement nativeStatement = (NativeStatement) obj;
                // The step result is captured before column 0 is read. A value of "wal" in any
                // letter case enables WAL, and anything else disables it.
                boolean isDone = nativeStatement.isDone();
                if (nativeStatement.getString(0).equalsIgnoreCase("wal")) {
                    this.database.enableWal();
                } else {
                    this.database.disableWal();
                }
                return isDone;
            case 1:
                // Executing a kind-1 statement only calls dismiss on the prepared delegate and
                // always reports false.
                checkNotClosed();
                ((DismissListener2) obj).dismiss();
                return false;
            default:
                TransactionType transactionType = (TransactionType) obj;
                // Ordinals map to transaction calls: 0 begins a transaction (left open for the
                // statements that follow), 1 ends, 2 rolls back, 3 commits and 4 marks it
                // successful. Any other ordinal goes to ErrorReporter.fail. The result is always false.
                int ordinal = transactionType.ordinal();
                if (ordinal == 0) {
                    this.database.beginTransaction();
                } else if (ordinal == 1) {
                    this.database.endTransaction();
                } else if (ordinal == 2) {
                    this.database.rollbackTransaction();
                } else if (ordinal == 3) {
                    this.database.commitTransaction();
                } else if (ordinal == 4) {
                    this.database.setTransactionSuccessful();
                } else {
                    ErrorReporter.fail();
                }
                return false;
        }
    }

    @Override // unnamed.AbstractStatement
    public final void bindNull(int i) {
        switch (this.kind) {
            case 0:
                ((NativeStatement) this.delegate).bindNull(i);
                return;
            case 1:
                checkNotClosed();
                ((DismissListener2) this.delegate).bindNull(i);
                return;
            default:
                // Transaction-control statements take no parameters, so every bind throws with
                // code 25 after the closed check.
                checkNotClosed();
                SQLiteErrors.throwError("column index out of range", 25);
                throw null;
        }
    }

    @Override // unnamed.AbstractStatement
    public final void close() {
        switch (this.kind) {
            case 0:
                ((NativeStatement) this.delegate).close();
                return;
            case 1:
                ((DismissListener2) this.delegate).close();
                this.closed = true;
                return;
            default:
                this.closed = true;
                return;
        }
    }

    @Override // unnamed.AbstractStatement
    public final void bindLong(int i, long j) {
        switch (this.kind) {
            case 0:
                ((NativeStatement) this.delegate).bindLong(i, j);
                return;
            case 1:
                checkNotClosed();
                ((DismissListener2) this.delegate).bindLong(i, j);
                return;
            default:
                checkNotClosed();
                SQLiteErrors.throwError("column index out of range", 25);
                throw null;
        }
    }

    @Override // unnamed.AbstractStatement
    public final void bindDouble(double d, int i) {
        switch (this.kind) {
            case 0:
                ((NativeStatement) this.delegate).bindDouble(d, i);
                return;
            case 1:
                checkNotClosed();
                ((DismissListener2) this.delegate).bindDouble(i, d);
                return;
            default:
                checkNotClosed();
                SQLiteErrors.throwError("column index out of range", 25);
                throw null;
        }
    }

    @Override // unnamed.AbstractStatement
    public void clearBindings() {
        switch (this.kind) {
            case 0:
                ((NativeStatement) this.delegate).clearBindings();
                return;
            case 1:
                checkNotClosed();
                ((DismissListener2) this.delegate).clearBindings();
                return;
            default:
                // Transaction statements accept no bindings, so clearing defers to the base class.
                super.clearBindings();
                return;
        }
    }

    @Override // unnamed.AbstractStatement
    public final byte[] getBlob(int i) {
        switch (this.kind) {
            case 0:
                return ((NativeStatement) this.delegate).getBlob(i);
            case 1:
                // Kinds 1 and 2 never have a current row. Every column read (blob, name, long,
                // null test, string) therefore fails with code 21 once the statement is confirmed
                // open.
                checkNotClosed();
                SQLiteErrors.throwError("no row", 21);
                throw null;
            default:
                checkNotClosed();
                SQLiteErrors.throwError("no row", 21);
                throw null;
        }
    }

    @Override // unnamed.AbstractStatement
    public final int getColumnCount() {
        switch (this.kind) {
            case 0:
                return ((NativeStatement) this.delegate).getColumnCount();
            case 1:
                checkNotClosed();
                // Zero columns matches the absence of any row for kinds 1 and 2.
                return 0;
            default:
                checkNotClosed();
                return 0;
        }
    }

    @Override // unnamed.AbstractStatement
    public final String getColumnName(int i) {
        switch (this.kind) {
            case 0:
                return ((NativeStatement) this.delegate).getColumnName(i);
            case 1:
                checkNotClosed();
                SQLiteErrors.throwError("no row", 21);
                throw null;
            default:
                checkNotClosed();
                SQLiteErrors.throwError("no row", 21);
                throw null;
        }
    }

    @Override // unnamed.AbstractStatement
    public final long getLong(int i) {
        switch (this.kind) {
            case 0:
                return ((NativeStatement) this.delegate).getLong(i);
            case 1:
                checkNotClosed();
                SQLiteErrors.throwError("no row", 21);
                throw null;
            default:
                checkNotClosed();
                SQLiteErrors.throwError("no row", 21);
                throw null;
        }
    }

    @Override // unnamed.AbstractStatement
    public final void bindBlob(int i, byte[] bArr) {
        switch (this.kind) {
            case 0:
                ((NativeStatement) this.delegate).bindBlob(i, bArr);
                return;
            case 1:
                checkNotClosed();
                ((DismissListener2) this.delegate).bindBlob(i, bArr);
                return;
            default:
                checkNotClosed();
                SQLiteErrors.throwError("column index out of range", 25);
                throw null;
        }
    }

    @Override // unnamed.AbstractStatement
    public final boolean isNull(int i) {
        switch (this.kind) {
            case 0:
                return ((NativeStatement) this.delegate).isNull(i);
            case 1:
                checkNotClosed();
                SQLiteErrors.throwError("no row", 21);
                throw null;
            default:
                checkNotClosed();
                SQLiteErrors.throwError("no row", 21);
                throw null;
        }
    }

    @Override // unnamed.AbstractStatement
    public final void bindString(String str, int i) {
        switch (this.kind) {
            case 0:
                ((NativeStatement) this.delegate).bindString(str, i);
                return;
            case 1:
                checkNotClosed();
                ((DismissListener2) this.delegate).bindString(i, str);
                return;
            default:
                checkNotClosed();
                SQLiteErrors.throwError("column index out of range", 25);
                throw null;
        }
    }

    @Override // unnamed.AbstractStatement
    public final String getString(int i) {
        switch (this.kind) {
            case 0:
                return ((NativeStatement) this.delegate).getString(i);
            case 1:
                checkNotClosed();
                SQLiteErrors.throwError("no row", 21);
                throw null;
            default:
                checkNotClosed();
                SQLiteErrors.throwError("no row", 21);
                throw null;
        }
    }

    @Override // unnamed.AbstractStatement
    public void reset() {
        switch (this.kind) {
            case 0:
                ((NativeStatement) this.delegate).reset();
                return;
            case 1:
                // Only kind 0 resets a native statement; the other kinds use the base reset.
                super.reset();
                return;
            default:
                super.reset();
                return;
        }
    }
}
