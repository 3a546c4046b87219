/*
 * Holds a string list and an int value, with no logic beyond accessors.
 */
package app.popup.state;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ItemListState {
   @NotNull
   public List<String> fetchAndCacheData = new ArrayList<>();
   /**
    * Starts at Integer.MAX_VALUE, and the setter accepts any int without checks.
    */
   public int executeBatchOperation = 2147483647;

   /**
    * Returns the live list rather than a copy, so additions made through it change this state.
    */
   @NotNull
   public final List<String> getFetchAndCacheData() {
      return this.fetchAndCacheData;
   }

   public final int getExecuteBatchOperation() {
      return this.executeBatchOperation;
   }

   public final void setExecuteBatchOperation(int value) {
      this.executeBatchOperation = value;
   }
}
