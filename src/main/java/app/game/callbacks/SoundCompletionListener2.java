/*
 * Chains a follow-up step onto the end of a MediaPlayer clip, with kind deciding how target and
 * payload are cast and used. Kind 0 fills a ProgressBarDialog with random percentages, passing its
 * labels and bars in an order that puts stepCount's slot first, then plays a further clip through
 * MainGame's SoundPlayer. Kind 1 deletes a finished file and forwards the completion to an
 * optional listener. Any other kind plays help_task_finish.mp3 and hands its completion to the
 * payload listener, which is how HelpDialogClickListener puts that clip between a lifeline's start
 * sound and its SoundCompletionListener.
 */
package app.game.callbacks;

import android.media.MediaPlayer;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.SoundPlayer;
import app.dialog.ProgressBarDialog;
import com.lanlavia.doccauhoi.activities.MainGame;

import java.io.File;
import java.util.Random;

public final class SoundCompletionListener2 implements MediaPlayer.OnCompletionListener {
    /**
     * kind fixes the expected types: ProgressBarDialog target with MainGame payload for 0, File
     * with a nullable OnCompletionListener for 1, SoundPlayer with an OnCompletionListener for
     * anything else.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * Nothing is checked here; an object that does not fit kind fails with ClassCastException only
     * once the clip ends.
     */
    public SoundCompletionListener2(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        switch (kind) {
            case 0: {
                // dialog supplies the labels, bars and the two selectors stepCount and delay;
                // mainGame is only used for its SoundPlayer at the end.
                ProgressBarDialog dialog = (ProgressBarDialog) target;
                MainGame mainGame = (MainGame) payload;
                Random random = new Random();
                // delay 0 selects the four-share split below; any other value takes the two-share
                // split, where delay picks the label and bar passed second.
                if (dialog.delay == 0) {
                    // Split 100 percent into four random shares.
                    int mainPercent = random.nextInt(30) + 50;
                    Log.d("TAG RANDOM HERE:", "p = " + mainPercent);
                    // nextInt(30) + 50 puts mainPercent in 50 to 79, so remaining is 21 to 50.
                    int remaining = 100 - mainPercent;
                    // secondPercent is 0 to remaining - 1, leaving at least one point for the last
                    // two shares.
                    int secondPercent = random.nextInt(remaining);
                    Log.d("TAG RANDOM HERE:", "p1 = " + secondPercent);
                    // This bound equals remaining - secondPercent, at least 1, so nextInt never
                    // receives a zero bound, and thirdPercent leaves at least one point for
                    // fourthPercent.
                    int thirdPercent = random.nextInt(100 - (mainPercent + secondPercent));
                    Log.d("TAG RANDOM HERE:", "p2 = " + thirdPercent);
                    // fourthPercent takes what is left, so the four shares sum to 100: for example
                    // 60, then 25 of the 40 remaining, then 10 of the 15 left, gives 5.
                    int fourthPercent = (remaining - secondPercent) - thirdPercent;
                    Log.d("TAG RANDOM HERE:", "p3 = " + fourthPercent);
                    // stepCount picks the label and bar passed first, beside mainPercent, and the
                    // pair normally in that slot moves to stepCount's place: for stepCount 3,
                    // label3 is first, label2 second, label1 third and label4 fourth. A stepCount
                    // outside 1 to 4 matches no case, so no bars are animated, yet the clip at the
                    // end still plays.
                    switch (dialog.stepCount) {
                        case 1: {
                            // stepCount 1 keeps labels and bars in their natural order.
                            TextView first = dialog.label1;
                            TextView second = dialog.label2;
                            TextView third = dialog.label3;
                            TextView fourth = dialog.label4;
                            ImageView firstBar = dialog.bar1;
                            ImageView secondBar = dialog.bar2;
                            ImageView thirdBar = dialog.bar3;
                            ImageView fourthBar = dialog.bar4;
                            dialog.animateBars(first, second, third, fourth, firstBar, secondBar, thirdBar, fourthBar, mainPercent, secondPercent, thirdPercent, fourthPercent);
                            break;
                        }
                        case 2: {
                            // stepCount 2 swaps slots 1 and 2; labels 3 and 4 stay in place.
                            TextView first = dialog.label2;
                            TextView second = dialog.label1;
                            TextView third = dialog.label3;
                            TextView fourth = dialog.label4;
                            ImageView firstBar = dialog.bar2;
                            ImageView secondBar = dialog.bar1;
                            ImageView thirdBar = dialog.bar3;
                            ImageView fourthBar = dialog.bar4;
                            dialog.animateBars(first, second, third, fourth, firstBar, secondBar, thirdBar, fourthBar, mainPercent, secondPercent, thirdPercent, fourthPercent);
                            break;
                        }
                        case 3: {
                            TextView first = dialog.label3;
                            TextView second = dialog.label2;
                            TextView third = dialog.label1;
                            TextView fourth = dialog.label4;
                            ImageView firstBar = dialog.bar3;
                            ImageView secondBar = dialog.bar2;
                            ImageView thirdBar = dialog.bar1;
                            ImageView fourthBar = dialog.bar4;
                            dialog.animateBars(first, second, third, fourth, firstBar, secondBar, thirdBar, fourthBar, mainPercent, secondPercent, thirdPercent, fourthPercent);
                            break;
                        }
                        case 4: {
                            // stepCount 4 swaps slots 1 and 4, leaving labels 2 and 3 where they
                            // are.
                            TextView first = dialog.label4;
                            TextView second = dialog.label2;
                            TextView third = dialog.label3;
                            TextView fourth = dialog.label1;
                            ImageView firstBar = dialog.bar4;
                            ImageView secondBar = dialog.bar2;
                            ImageView thirdBar = dialog.bar3;
                            ImageView fourthBar = dialog.bar1;
                            dialog.animateBars(first, second, third, fourth, firstBar, secondBar, thirdBar, fourthBar, mainPercent, secondPercent, thirdPercent, fourthPercent);
                            break;
                        }
                    }
                } else {
                    // Split 100 percent between two answers.
                    int mainPercent = random.nextInt(30) + 50;
                    Log.d("TAG RANDOM HERE:", "p = " + mainPercent);
                    // otherPercent is 21 to 50, so mainPercent is always the larger value and the
                    // two sum to 100; mainPercent 72 gives otherPercent 28.
                    int otherPercent = 100 - mainPercent;
                    Log.d("TAG RANDOM HERE:", "p1 = " + otherPercent);
                    // Each case passes stepCount's label and bar first, delay's second and the
                    // other two after them, with mainPercent and otherPercent as the only numbers.
                    // When delay equals stepCount or lies outside 1 to 4, no branch matches and
                    // the dialog is left as it was.
                    switch (dialog.stepCount) {
                        case 1: {
                            int delay = dialog.delay;
                            // The nested tests check delay 2, then 3, then 4; delay 1 or any other
                            // value falls through all of them.
                            if (delay != 2) {
                                if (delay != 3) {
                                    if (delay == 4) {
                                        // stepCount 1 with delay 4: label4 moves to second place
                                        // and label2 to fourth.
                                        TextView first = dialog.label1;
                                        TextView second = dialog.label4;
                                        TextView third = dialog.label3;
                                        TextView fourth = dialog.label2;
                                        ImageView firstBar = dialog.bar1;
                                        ImageView secondBar = dialog.bar4;
                                        ImageView thirdBar = dialog.bar3;
                                        ImageView fourthBar = dialog.bar2;
                                        dialog.animateBarsSimple(first, second, third, fourth, firstBar, secondBar, thirdBar, fourthBar, mainPercent, otherPercent);
                                        break;
                                    }
                                } else {
                                    // delay 3 swaps labels 2 and 3 so that label3 is passed
                                    // second.
                                    TextView first = dialog.label1;
                                    TextView second = dialog.label3;
                                    TextView third = dialog.label2;
                                    TextView fourth = dialog.label4;
                                    ImageView firstBar = dialog.bar1;
                                    ImageView secondBar = dialog.bar3;
                                    ImageView thirdBar = dialog.bar2;
                                    ImageView fourthBar = dialog.bar4;
                                    dialog.animateBarsSimple(first, second, third, fourth, firstBar, secondBar, thirdBar, fourthBar, mainPercent, otherPercent);
                                    break;
                                }
                            } else {
                                // delay 2 needs no reordering; labels and bars go in their natural
                                // order.
                                TextView first = dialog.label1;
                                TextView second = dialog.label2;
                                TextView third = dialog.label3;
                                TextView fourth = dialog.label4;
                                ImageView firstBar = dialog.bar1;
                                ImageView secondBar = dialog.bar2;
                                ImageView thirdBar = dialog.bar3;
                                ImageView fourthBar = dialog.bar4;
                                dialog.animateBarsSimple(first, second, third, fourth, firstBar, secondBar, thirdBar, fourthBar, mainPercent, otherPercent);
                                break;
                            }
                            // Reached only when no delay branch matched; the inner breaks already
                            // leave the switch after animating.
                            break;
                        }
                        case 2: {
                            int delay = dialog.delay;
                            // Same shape as case 1, testing delay 1, 3 and 4, with label2 and bar2
                            // always first.
                            if (delay != 1) {
                                if (delay != 3) {
                                    if (delay == 4) {
                                        TextView first = dialog.label2;
                                        TextView second = dialog.label4;
                                        TextView third = dialog.label3;
                                        TextView fourth = dialog.label1;
                                        ImageView firstBar = dialog.bar2;
                                        ImageView secondBar = dialog.bar4;
                                        ImageView thirdBar = dialog.bar3;
                                        ImageView fourthBar = dialog.bar1;
                                        dialog.animateBarsSimple(first, second, third, fourth, firstBar, secondBar, thirdBar, fourthBar, mainPercent, otherPercent);
                                        break;
                                    }
                                } else {
                                    TextView first = dialog.label2;
                                    TextView second = dialog.label3;
                                    TextView third = dialog.label1;
                                    TextView fourth = dialog.label4;
                                    ImageView firstBar = dialog.bar2;
                                    ImageView secondBar = dialog.bar3;
                                    ImageView thirdBar = dialog.bar1;
                                    ImageView fourthBar = dialog.bar4;
                                    dialog.animateBarsSimple(first, second, third, fourth, firstBar, secondBar, thirdBar, fourthBar, mainPercent, otherPercent);
                                    break;
                                }
                            } else {
                                TextView first = dialog.label2;
                                TextView second = dialog.label1;
                                TextView third = dialog.label3;
                                TextView fourth = dialog.label4;
                                ImageView firstBar = dialog.bar2;
                                ImageView secondBar = dialog.bar1;
                                ImageView thirdBar = dialog.bar3;
                                ImageView fourthBar = dialog.bar4;
                                dialog.animateBarsSimple(first, second, third, fourth, firstBar, secondBar, thirdBar, fourthBar, mainPercent, otherPercent);
                                break;
                            }
                            break;
                        }
                        case 3: {
                            int delay = dialog.delay;
                            // Cases 3 and 4 use an else-if chain over the three delay values that
                            // differ from stepCount.
                            if (delay == 1) {
                                TextView first = dialog.label3;
                                TextView second = dialog.label1;
                                TextView third = dialog.label2;
                                TextView fourth = dialog.label4;
                                ImageView firstBar = dialog.bar3;
                                ImageView secondBar = dialog.bar1;
                                ImageView thirdBar = dialog.bar2;
                                ImageView fourthBar = dialog.bar4;
                                dialog.animateBarsSimple(first, second, third, fourth, firstBar, secondBar, thirdBar, fourthBar, mainPercent, otherPercent);
                                break;
                            } else if (delay == 2) {
                                TextView first = dialog.label3;
                                TextView second = dialog.label2;
                                TextView third = dialog.label1;
                                TextView fourth = dialog.label4;
                                ImageView firstBar = dialog.bar3;
                                ImageView secondBar = dialog.bar2;
                                ImageView thirdBar = dialog.bar1;
                                ImageView fourthBar = dialog.bar4;
                                dialog.animateBarsSimple(first, second, third, fourth, firstBar, secondBar, thirdBar, fourthBar, mainPercent, otherPercent);
                                break;
                            } else if (delay == 4) {
                                // With delay 4, label4 is second while label2 and label1 follow.
                                TextView first = dialog.label3;
                                TextView second = dialog.label4;
                                TextView third = dialog.label2;
                                TextView fourth = dialog.label1;
                                ImageView firstBar = dialog.bar3;
                                ImageView secondBar = dialog.bar4;
                                ImageView thirdBar = dialog.bar2;
                                ImageView fourthBar = dialog.bar1;
                                dialog.animateBarsSimple(first, second, third, fourth, firstBar, secondBar, thirdBar, fourthBar, mainPercent, otherPercent);
                                break;
                            }
                            break;
                        }
                        case 4: {
                            int delay = dialog.delay;
                            if (delay == 1) {
                                TextView first = dialog.label4;
                                TextView second = dialog.label1;
                                TextView third = dialog.label3;
                                TextView fourth = dialog.label2;
                                ImageView firstBar = dialog.bar4;
                                ImageView secondBar = dialog.bar1;
                                ImageView thirdBar = dialog.bar3;
                                ImageView fourthBar = dialog.bar2;
                                dialog.animateBarsSimple(first, second, third, fourth, firstBar, secondBar, thirdBar, fourthBar, mainPercent, otherPercent);
                                break;
                            } else if (delay == 2) {
                                // For stepCount 4 and delay 2, label1 and bar1 are passed third
                                // and label3 and bar3 fourth.
                                TextView first = dialog.label4;
                                TextView second = dialog.label2;
                                TextView third = dialog.label1;
                                TextView fourth = dialog.label3;
                                ImageView firstBar = dialog.bar4;
                                ImageView secondBar = dialog.bar2;
                                ImageView thirdBar = dialog.bar1;
                                ImageView fourthBar = dialog.bar3;
                                dialog.animateBarsSimple(first, second, third, fourth, firstBar, secondBar, thirdBar, fourthBar, mainPercent, otherPercent);
                                break;
                            } else if (delay == 3) {
                                // stepCount 4 with delay 3 reverses the full order, label4 down to
                                // label1.
                                TextView first = dialog.label4;
                                TextView second = dialog.label3;
                                TextView third = dialog.label2;
                                TextView fourth = dialog.label1;
                                ImageView firstBar = dialog.bar4;
                                ImageView secondBar = dialog.bar3;
                                ImageView thirdBar = dialog.bar2;
                                ImageView fourthBar = dialog.bar1;
                                dialog.animateBarsSimple(first, second, third, fourth, firstBar, secondBar, thirdBar, fourthBar, mainPercent, otherPercent);
                                break;
                            }
                            break;
                        }
                    }
                }
                // This clip plays after every kind 0 path, including those that animated nothing,
                // and its null listener ends the chain.
                SoundPlayer soundPlayer = mainGame.soundPlayer;
                // The path is built from getMcPath(), like the phone and erudite start clips in
                // HelpDialogClickListener.
                soundPlayer.playAsset(soundPlayer.getMcPath() + "/help_audience_start2.mp3", null);
                soundPlayer.player.setLooping(false);
                return;
            }
            case 1: {
                // Kind 1 treats target as a played file and payload as an optional next listener.
                File file = (File) target;
                MediaPlayer.OnCompletionListener listener = (MediaPlayer.OnCompletionListener) payload;
                // The delete result is ignored, so the next listener runs whether or not the file
                // was removed.
                file.delete();
                // A null payload simply ends the chain after the delete.
                if (listener != null) {
                    // The finished MediaPlayer is passed on unchanged, so the next listener sees
                    // the same player.
                    listener.onCompletion(mediaPlayer);
                    return;
                }
                return;
            }
            default: {
                // Any kind other than 0 or 1 lands here; for HelpDialogClickListener's kind 2 the
                // payload is SoundCompletionListener kind 5, which therefore runs after
                // help_task_finish.mp3 ends.
                SoundPlayer soundPlayer = (SoundPlayer) target;
                MediaPlayer.OnCompletionListener listener = (MediaPlayer.OnCompletionListener) payload;
                soundPlayer.playAsset("sounds/system/help_task_finish.mp3", listener);
                // A MediaPlayer left looping never calls its completion listener, so looping is
                // switched off for payload to run.
                soundPlayer.player.setLooping(false);
                return;
            }
        }
    }
}
