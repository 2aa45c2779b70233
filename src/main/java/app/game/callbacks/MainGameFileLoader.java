/*
 * Implements a one-argument callback that casts its argument to b_2 and then plays the stored file
 * through the game with the stored completion listener. Every branch of both switches makes the
 * same call, so type does not change the outcome. An argument that is not a b_2 makes the cast
 * throw ClassCastException before anything plays.
 */
package app.game.callbacks;

import android.media.MediaPlayer;

import app.callbacks.UnaryAction;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import com.lanlavia.doccauhoi.activities.MainGame;

import java.io.File;

/**
 * Phát tệp âm thanh
 */
public final  class MainGameFileLoader extends Lambda implements UnaryAction {
   public final int type;
   public final MainGame game;
   public final File file;
   public final MediaPlayer.OnCompletionListener listener;

   /**
    * Any MediaPlayer.OnCompletionListener is taken; the game passes a SoundCompletionListener,
    * and a null one ends the chain after playback.
    */
   public  MainGameFileLoader(MainGame game, File file, MediaPlayer.OnCompletionListener listener, int type) {
      // Arity 1 for the Kotlin Lambda base, matching the single argument that invoke takes.
      super(1);
      this.type = type;
      this.game = game;
      this.file = file;
      this.listener = listener;
   }

   @Override
   public final Object invoke(Object snapshot) {
      // Unit is returned so the callback fits a Kotlin function whose result carries no value.
      Unit result = Unit.INSTANCE;
      switch(type) {
      case 0:
         com.google.firebase.storage.b_2 firstSnapshot = (com.google.firebase.storage.b_2)snapshot;
         switch(type) {
         case 0:
            game.playLocalAudio(file, listener);
            break;
         default:
            game.playLocalAudio(file, listener);
         }
         break;
      default:
         com.google.firebase.storage.b_2 otherSnapshot = (com.google.firebase.storage.b_2)snapshot;
         switch(type) {
         case 0:
            game.playLocalAudio(file, listener);
            break;
         default:
            game.playLocalAudio(file, listener);
         }
      }

      return result;
   }
}
