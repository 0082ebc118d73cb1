package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * One request or reply of the network printer service. On the wire: the command type, the lengths
 * of the parameters and of the content, the packet length at offset 16, then the parameters and
 * the content as UTF-8 text.
 */
public final class PrinterCommand {
    public static final int HEADER_SIZE = 24;

    public CommandType type;
    public String parameters = "";
    public String content = "";

    public PrinterCommand() {
    }

    public PrinterCommand(byte[] packet) {
        ByteBuffer buffer = ByteBuffer.wrap(packet);
        this.type = CommandType.values()[buffer.getInt(0)];
        int parametersLength = buffer.getInt(4);
        int contentLength = buffer.getInt(8);
        this.parameters = new String(packet, HEADER_SIZE, parametersLength, StandardCharsets.UTF_8);
        this.content = new String(packet, HEADER_SIZE + parametersLength, contentLength, StandardCharsets.UTF_8);
    }

    public byte[] toBytes() {
        byte[] parameterBytes = this.parameters.getBytes(StandardCharsets.UTF_8);
        byte[] contentBytes = this.content.getBytes(StandardCharsets.UTF_8);
        int length = HEADER_SIZE + parameterBytes.length + contentBytes.length;
        ByteBuffer buffer = ByteBuffer.allocate(length);
        buffer.putInt(0, this.type.ordinal());
        buffer.putInt(4, parameterBytes.length);
        buffer.putInt(8, contentBytes.length);
        buffer.putLong(16, length);
        buffer.position(HEADER_SIZE);
        buffer.put(parameterBytes);
        buffer.put(contentBytes);
        return buffer.array();
    }

    /**
     * Reads the packet length stored at the given offset.
     */
    public static long readLength(int offset, byte[] packet) {
        return ByteBuffer.wrap(packet).getLong(offset);
    }
}
