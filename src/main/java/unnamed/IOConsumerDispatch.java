package unnamed;

import java.io.Writer;
import java.util.function.Consumer;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.input.ObservableInputStream;
import org.apache.commons.io.output.FilterCollectionWriter;

/**
 * One consumer serving three kinds, and data must match the kind. Kind 0 takes a byte array with
 * an ObservableInputStream.Observer. Kind 1 takes a CharSequence with a Writer. Any other kind
 * takes a char array with a Writer. index and length pass through unchanged.
 */
public final class IOConsumerDispatch implements IOConsumer {
  public final int kind;

  public final Object data;

  public final int index;

  public final int length;

  public IOConsumerDispatch(Object data, int index, int length, int kind) {
    this.kind = kind;
    this.data = data;
    this.index = index;
    this.length = length;
  }

  @Override
  public final void accept(Object observer) {
    int index = this.index;
    int length = this.length;
    switch (kind) {
      case 0:
        ObservableInputStream.d((byte[]) data, index, length, (ObservableInputStream.Observer) observer);
        break;
      case 1:
        FilterCollectionWriter.b((CharSequence)data, index, length, (Writer) observer);
        break;
      default:
        FilterCollectionWriter.h((char[]) data, index, length, (Writer) observer);
        break;
    }

  }

  /**
   * Every kind composes the same way, so kind has no effect here or in asConsumer.
   */
  @Override
  public final IOConsumer andThen(IOConsumer consumer) {
    IOConsumer result = null;
    switch (kind) {
      case 0:
        result = org.apache.commons.io.function.f.a(this, consumer);
        break;
      case 1:
        result = org.apache.commons.io.function.f.a(this, consumer);
        break;
      default:
        result = org.apache.commons.io.function.f.a(this, consumer);
        break;
    }
    return result;
  }

  @Override
  public final Consumer asConsumer() {
    Consumer result = null;
    switch (kind) {
      case 0:
        result = org.apache.commons.io.function.f.b(this);
        break;
      case 1:
        result = org.apache.commons.io.function.f.b(this);
        break;
      default:
        result = org.apache.commons.io.function.f.b(this);
        break;
    }
    return result;
  }
}
