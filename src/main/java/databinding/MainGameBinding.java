/*
 * Holds the game screen's views, which the caller finds and hands to the constructor, so the
 * screen reaches them through final fields without further lookups.
 */
package databinding;

import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanlavia.doccauhoi.views.AlphaClickButton;
import com.lanlavia.doccauhoi.views.AlphaClickImageView;

/** View binding of layout main_game (the views the game uses). */
public final class MainGameBinding {
    public final FrameLayout root;
    /**
     * The answer buttons are plain Buttons, so unlike the help buttons they do not dim when
     * pressed.
     */
    public final Button btnAnswerA, btnAnswerB, btnAnswerC, btnAnswerD;
    /**
     * The help buttons are AlphaClickButtons and drop to 0.6 alpha while pressed.
     */
    public final AlphaClickButton btnHelp5050, btnHelpPhoneCall, btnHelpTuVanTaiCho, btnHelpYKienKhanGia;
    /**
     * These are AlphaClickImageViews, which dim while pressed like the help buttons.
     */
    public final AlphaClickImageView btnMoreInformation, btnReady;
    public final ImageView halo, ivA, ivB, ivC, ivD;
    public final RelativeLayout layoutQuestion;
    public final FrameLayout mainLayout;
    public final LinearLayout questionContainer;
    public final TextView searchHint, txtQuestion, txtTimer;
    /**
     * A ViewStub inflates its layout only when asked and then removes itself from the hierarchy,
     * so after inflation this field no longer refers to a shown view.
     */
    public final ViewStub viewSubSaveLife;

    /**
     * Arguments follow alphabetical name order, which puts frame1, then frame10 to frame15, then
     * frame2 to frame9. A caller must match that order, because swapped views of the same type
     * compile but bind wrongly.
     */
    public MainGameBinding(FrameLayout root, Button btnAnswerA, Button btnAnswerB, Button btnAnswerC,
                           Button btnAnswerD, AlphaClickButton btnHelp5050, AlphaClickButton btnHelpPhoneCall,
                           AlphaClickButton btnHelpTuVanTaiCho, AlphaClickButton btnHelpYKienKhanGia,
                           AlphaClickImageView btnMoreInformation, AlphaClickImageView btnReady,
                           FrameLayout frame1, FrameLayout frame10, FrameLayout frame11, FrameLayout frame12,
                           FrameLayout frame13, FrameLayout frame14, FrameLayout frame15, FrameLayout frame2,
                           FrameLayout frame3, FrameLayout frame4, FrameLayout frame5, FrameLayout frame6,
                           FrameLayout frame7, FrameLayout frame8, FrameLayout frame9, ImageView halo,
                           ImageView ivA, ImageView ivB, ImageView ivC, ImageView ivD,
                           RelativeLayout layoutQuestion, FrameLayout mainLayout, LinearLayout questionContainer,
                           TextView searchHint, TextView txtQuestion, TextView txtTimer, ViewStub viewSubSaveLife) {
        // Nothing is checked here, so a null argument leaves its field null.
        this.root = root;
        this.btnAnswerA = btnAnswerA;
        this.btnAnswerB = btnAnswerB;
        this.btnAnswerC = btnAnswerC;
        this.btnAnswerD = btnAnswerD;
        this.btnHelp5050 = btnHelp5050;
        this.btnHelpPhoneCall = btnHelpPhoneCall;
        this.btnHelpTuVanTaiCho = btnHelpTuVanTaiCho;
        this.btnHelpYKienKhanGia = btnHelpYKienKhanGia;
        this.btnMoreInformation = btnMoreInformation;
        this.btnReady = btnReady;
        this.halo = halo;
        this.ivA = ivA;
        this.ivB = ivB;
        this.ivC = ivC;
        this.ivD = ivD;
        this.layoutQuestion = layoutQuestion;
        this.mainLayout = mainLayout;
        this.questionContainer = questionContainer;
        this.searchHint = searchHint;
        this.txtQuestion = txtQuestion;
        this.txtTimer = txtTimer;
        this.viewSubSaveLife = viewSubSaveLife;
    }
}
