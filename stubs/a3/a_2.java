// Stand-in for Jackson (com.fasterxml.jackson, packages renamed by R8; not served): BufferRecycler (a: its byte buffers).
package a3;

import java.util.concurrent.atomic.AtomicReferenceArray;

public class a_2 {
    public final AtomicReferenceArray<byte[]> a = new AtomicReferenceArray<>(4);
}
