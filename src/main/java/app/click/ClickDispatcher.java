/*
 * Adapts View.OnClickListener to an item callback. The position given at construction is fixed,
 * and each click passes it with the clicked view to onItemClick.
 */
package app.click;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {
   public final ClickDispatcher.ItemClickCallback listener;
   public final int position;

   public ClickDispatcher(ClickDispatcher.ItemClickCallback listener, int position) {
      this.listener = listener;
      this.position = position;
   }

   @Override
   public void onClick(View view) {
      this.listener.onItemClick(this.position, view);
   }

   public interface ItemClickCallback {
      void onItemClick(int position, View view);
   }
}
