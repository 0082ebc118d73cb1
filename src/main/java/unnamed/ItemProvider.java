/*
 * Message view that exposes its Item entries as a list via getItems().
 */
package unnamed;

import java.util.List;

public interface ItemProvider extends MessageOrBuilder {
  public List<Item> 
      getItems();
}
