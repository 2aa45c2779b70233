/*
 * Handles checked-state changes for menu chips. Types 0 to 2 each map to one narrator voice: when
 * the chip becomes checked, the listener shows a toast and saves that voice's code through the
 * menu, and unchecking does nothing. Any other type treats the target as a Chip and forwards the
 * event to that chip's own internal listener, which it finds by reflection.
 */
package app.game.callbacks;

import android.view.KeyEvent;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.google.android.material.chip.Chip;
import com.lanlavia.doccauhoi.activities.MainMenu;

/**
 * ĐổiGiọngChọn
 */
public final  class MainMenuCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
   public final int type;
   /**
    * Held as KeyEvent.Callback so one field can carry either the MainMenu activity or a Chip; type
    * decides which cast is applied.
    */
   public final KeyEvent.Callback target;

   public  MainMenuCheckedChangeListener(KeyEvent.Callback target, int type) {
      super();
      this.type = type;
      this.target = target;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      switch(this.type) {
      case 0: {
         MainMenu menu = (MainMenu) this.target;
         if (isChecked) {
            Toast.makeText(menu, "Đã chọn giọng đọc: Lại Văn Sâm", Toast.LENGTH_SHORT).show();
            menu.saveMcChoice("lvs");
         }
         return;
      }
      case 1: {
         MainMenu menu = (MainMenu) this.target;
         if (isChecked) {
            Toast.makeText(menu, "Đã chọn giọng đọc: Phan Đăng", Toast.LENGTH_SHORT).show();
            menu.saveMcChoice("pd");
         }
         return;
      }
      case 2: {
         MainMenu menu = (MainMenu) this.target;
         if (isChecked) {
            Toast.makeText(menu, "Đã chọn giọng đọc: Giáo Sư Xoay", Toast.LENGTH_SHORT).show();
            menu.saveMcChoice("gsx");
         }
         return;
      }
      default: {
         // If the field is missing or unreadable, internalListener returns null and the event is
         // dropped without notice.
         CompoundButton.OnCheckedChangeListener listener = internalListener((Chip) this.target);
         if (listener != null) {
            listener.onCheckedChanged(button, isChecked);
         }
         return;
      }
      }
   }

   /** The chip's own checked listener, which Material keeps in a private field. */
   private static CompoundButton.OnCheckedChangeListener internalListener(Chip chip) {
      try {
         java.lang.reflect.Field field = Chip.class.getDeclaredField("onCheckedChangeListenerInternal");
         field.setAccessible(true);
         return (CompoundButton.OnCheckedChangeListener) field.get(chip);
      } catch (ReflectiveOperationException e) {
         return null;
      }
   }
}
