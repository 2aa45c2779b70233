// Stand-in for com.google.firebase.encoders.proto.LengthCountingOutputStream (shrunk): counts the bytes written.
package app.proto;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {
    public long length;

    @Override
    public void write(int b) {
        length++;
    }

    @Override
    public void write(byte[] b, int off, int len) {
        length += len;
    }
}
