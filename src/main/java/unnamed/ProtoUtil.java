package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.List;
import java.util.RandomAccess;

public final class ProtoUtil
{
  public static final byte[] EMPTY_BYTES;
  public static final Charset UTF_8;
  
  public static MessageWithUnknownFields mergeMessages(Object thisMessage, Object otherMessage)
  {
    MessageWithUnknownFields.Builder builder = ((ConfigStore) thisMessage).toBuilder();
    ConfigStore other = (ConfigStore) otherMessage;
    // Only messages of the same concrete class as the builder's default instance can be merged.
    if (!builder.defaultInstance.getClass().isInstance(other)) {
      throw new IllegalArgumentException("mergeFrom(MessageLite) can only merge messages of the same type.");
    }
    MessageWithUnknownFields otherImpl = (MessageWithUnknownFields) (AbstractMessage) other;
    // Runs before the merge writes into builder.instance.
    builder.copyOnWrite();
    MessageWithUnknownFields.Builder.mergeFromInstance(builder.instance, otherImpl);
    return builder.build();
  }
  
  public static abstract interface MutableProtoList<E>
    extends List<E>, RandomAccess
  {
    public abstract void makeImmutable();
    
    public abstract MutableProtoList<E> mutableCopyWithCapacity(int capacity);
    
    public abstract boolean isMutable();
  }
  
  public static abstract interface NumberedEnum
  {
    public abstract int getNumber();
  }

  static {
    UTF_8 = Charset.forName("UTF-8");
    Charset.forName("ISO-8859-1");
    byte[] bytes = new byte[0];
    EMPTY_BYTES = bytes;
    ByteBuffer.wrap(bytes);
    CodedInput.newInstance(bytes, 0, bytes.length, false);
  }

  public static abstract interface Initializable {
    public abstract boolean isInitialized();
  }

  public static int hashLong(long value) {
    // Folds the high 32 bits onto the low ones, as Long.hashCode does; 1L << 32 hashes to 1.
    return (int)(value ^ value >>> 32);
  }
}
