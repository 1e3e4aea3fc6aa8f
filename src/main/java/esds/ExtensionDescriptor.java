/*
 * Descriptor that keeps its body as a slice sharing the source buffer's storage, not as a copy.
 * Its class name is added to ClassRegistry when the class loads.
 */
package esds;

import hex.HexFormatter;
import registry.ClassRegistry;

import java.nio.ByteBuffer;

public final class ExtensionDescriptor extends BaseDescriptor {
    public ByteBuffer bytes;

    static {
        ClassRegistry.register(ExtensionDescriptor.class.getName());
    }

    @Override
    public final int contentSize() {
        return bytes.remaining();
    }

    @Override
    public final void readBody(ByteBuffer byteBuffer) {
        bytes = byteBuffer.slice();
        byteBuffer.position(byteBuffer.position() + bytes.remaining());
    }

    @Override
    public final String toString() {
        byte[] content = new byte[bytes.remaining()];
        // Reading through a duplicate leaves the slice's own position alone, so contentSize()
        // stays the same after printing.
        bytes.duplicate().get(content);
        return "ExtensionDescriptortag=" + this.tag + ",bytes=" + HexFormatter.format(0, content) + "}";
    }
}
