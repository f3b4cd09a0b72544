package com.evdeno.util.io;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Makes skip cover the whole requested count where the wrapped stream skips less.
 */
public class SkipInputStream extends FilterInputStream {
    public SkipInputStream(InputStream in) {
        super(in);
    }

    // Falls back to read() when the wrapped stream skips nothing, so the full count is skipped unless EOF is hit.
    @Override
    public long skip(long count) throws IOException {
        long skipped = 0;
        while (skipped < count) {
            long skipped_ok = this.in.skip(count - skipped);
            // A zero result may not mean EOF, so read() checks one byte. A negative count returns
            // 0.
            if (skipped_ok == 0) {
                if (read() < 0) {
                    break;
                }
                skipped_ok = 1;
            }
            skipped += skipped_ok;
        }
        return skipped;
    }
}
