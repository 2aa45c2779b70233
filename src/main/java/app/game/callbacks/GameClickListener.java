/*
 * Routes clicks on game-screen buttons to the shared MainGame by an integer type fixed at
 * construction. Type 0 declines the rescue offer and plays the losing sound, and type 1 accepts it
 * by showing the loaded rewarded ad. Types 2–5 pick answers, and types 6–9 each check one lifeline
 * flag before playing a prompt and opening help dialogs 5, 3, 4 and 2 in turn. Type 10 starts play
 * once questions are loaded, and any other type opens a web search on the current question's
 * keyword.
 */
package app.game.callbacks;

import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import app.gameover.WebViewFragment;
import app.quiz.tasks.PreloadTask;
import app.quiz.db.Question;
import utils.RankFormatter;
import databinding.FragmentBinding;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.lanlavia.doccauhoi.activities.MainGame;

import kotlin.jvm.internal.Intrinsics;

public final class GameClickListener implements View.OnClickListener {


    public final MainGame game;
    /**
     * Selects the branch in onClick; any value outside 0–10 falls to the search branch.
     */
    public final int type;

    public GameClickListener(MainGame game, int type) {
        this.type = type;
        this.game = game;
    }

    @Override
    public final void onClick(final View it) {
        switch (this.type) {
            case 0:
                int i = MainGame.REQUEST_CODE;
                // Each branch first checks that game is non-null and throws if it is not, before
                // touching it.
                Intrinsics.checkNotNullParameter(this.game, "this$0");
                RankFormatter.logEvent(this.game.analytics, "clicked", "skip_save_life");
                this.game.showRescueButtons(false);
                this.game.playLoseSound();
                break;
            case 1:
                i = MainGame.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this.game, "this$0");
                RankFormatter.logEvent(this.game.analytics, "clicked", "save_life");
                // The rescue buttons are hidden before the ad is shown; if rewardedAd is null,
                // nothing more happens and no ad appears.
                this.game.showRescueButtons(false);
                RewardedAd ad = this.game.rewardedAd;
                if (ad != null) {
                    // The callback is set before show so that the ad's full-screen events reach
                    // AdFullScreenCallback of type 1.
                    ad.setFullScreenContentCallback(new AdFullScreenCallback(this.game, 1));
                    ad.show(this.game, new RewardListener());
                }
                break;
            case 2:
                i = MainGame.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this.game, "this$0");
                // Answers are numbered from 1 here: type t selects answer t − 1, so type 2 selects
                // 1 and type 5 selects 4.
                this.game.selectAnswer(1);
                break;
            case 3:
                i = MainGame.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this.game, "this$0");
                this.game.selectAnswer(2);
                break;
            case 4:
                i = MainGame.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this.game, "this$0");
                this.game.selectAnswer(3);
                break;
            case 5:
                i = MainGame.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this.game, "this$0");
                this.game.selectAnswer(4);
                break;
            case 6:
                i = MainGame.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this.game, "this$0");
                // A false flag ignores the click. Otherwise the prompt plays once on the shared
                // player, speech stops, and help dialog 5 opens.
                if (this.game.lifelinePhoneAvailable) {
                    this.game.soundPlayer.playAsset(this.game.soundPlayer.getMcPath() + "/help_erudite_chose.mp3", null);
                    this.game.soundPlayer.player.setLooping(false);
                    MainGame.stopSpeech();
                    this.game.showHelpDialog(5);
                }
                break;
            case 7:
                i = MainGame.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this.game, "this$0");
                if (this.game.lifeline5050Available) {
                    this.game.soundPlayer.playAsset(this.game.soundPlayer.getMcPath() + "/help_audience_chose.mp3", null);
                    this.game.soundPlayer.player.setLooping(false);
                    MainGame.stopSpeech();
                    this.game.showHelpDialog(3);
                }
                break;
            case 8:
                i = MainGame.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this.game, "this$0");
                if (this.game.lifelineAudienceAvailable) {
                    this.game.soundPlayer.playAsset(this.game.soundPlayer.getMcPath() + "/help_call_chose.mp3", null);
                    this.game.soundPlayer.player.setLooping(false);
                    MainGame.stopSpeech();
                    this.game.showHelpDialog(4);
                }
                break;
            case 9:
                i = MainGame.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this.game, "this$0");
                if (this.game.lifelineAdviceAvailable) {
                    this.game.soundPlayer.playAsset(this.game.soundPlayer.getMcPath() + "/help_50v50_chose.mp3", null);
                    this.game.soundPlayer.player.setLooping(false);
                    MainGame.stopSpeech();
                    this.game.showHelpDialog(2);
                }
                break;
            case 10:
                i = MainGame.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this.game, "this$0");
                // Before questions are loaded, a toast asks the user to retry and an exception
                // event is logged, while the button stays visible.
                if (this.game.questionsLoaded) {
                    it.setVisibility(View.GONE);
                    PreloadTask loadTask = this.game.loadTask;
                    // Throws if loadTask is null once questionsLoaded is true; the task is
                    // cancelled with interruption allowed.
                    Intrinsics.checkNotNull(loadTask);
                    ((AsyncTask) loadTask.task).cancel(true);
                    // When the ready sound ends, SoundCompletionListener type 8 attaches the
                    // game's animation listeners and posts the next step.
                    this.game.soundPlayer.playAsset(this.game.soundPlayer.getMcPath() + "/sound_ready.mp3", new SoundCompletionListener(this.game, 8));
                    this.game.soundPlayer.player.setLooping(false);
                } else {
                    Toast.makeText(this.game, "Đang cập nhật bộ câu hỏi. Vui lòng thử lại sau ít giây!", Toast.LENGTH_SHORT).show();
                    RankFormatter.logEvent(this.game.analytics, "exception", "load_question_not_complete");
                }
                break;
            default:
                i = MainGame.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this.game, "this$0");
                RankFormatter.logEvent(this.game.analytics, "clicked", "show_more_knowledge");
                it.setVisibility(View.GONE);
                this.game.binding.searchHint.setVisibility(View.VISIBLE);
                WebViewFragment webFragment = this.game.webFragment;
                if (webFragment != null) {
                    // The keyword is URL-encoded before it is appended; for example, "red river"
                    // becomes "red%20river".
                    String link = "https://www.google.com.vn/search?q=" + Uri.encode(this.game.getCurrentQuestion().keyword);
                    Question q = this.game.getCurrentQuestion();
                    if (link != null && link.length() != 0) {
                        FragmentBinding webBinding = webFragment.binding;
                        // The fragment's binding must exist, meaning its view has been created, or
                        // checkNotNull throws.
                        Intrinsics.checkNotNull(webBinding);
                        webBinding.webView.loadUrl(link);
                        FragmentBinding titleBinding = webFragment.binding;
                        Intrinsics.checkNotNull(titleBinding);
                        titleBinding.titleText.setText(q.keyword);
                    }
                }

                // Set even when webFragment is null. SoundCompletionListener type 11 reads it to
                // reopen the page instead of timing out, and type 4 clears it for each new
                // question.
                this.game.rewardShown = true;
        }

    }
}
