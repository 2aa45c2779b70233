package app.game.callbacks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Bỏ qua kết quả tác vụ
 */
public final  class NoOpCompleteListener<T> implements OnCompleteListener<T> {

   /**
    * Ignores completion, including failure, so a task can be observed without handling its result.
    */
   @Override
   public final void onComplete(Task<T> task) {
   }
}
