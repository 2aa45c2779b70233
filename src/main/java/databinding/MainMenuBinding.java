/*
 * Holds the menu screen's views as final fields, passed in by the caller so the menu reaches each
 * one without another lookup.
 */
package databinding;

import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanlavia.doccauhoi.outlinedtextview.OutlinedTextView;
import com.lanlavia.doccauhoi.views.AlphaClickImageView;
import com.lanlavia.doccauhoi.views.AlphaClickLinearLayout;
import com.lanlavia.doccauhoi.views.AlphaClickRelativeLayout;

/** The views of layout main_menu that MainMenu uses, looked up once in onCreate. */
public final class MainMenuBinding {
    public final ConstraintLayout root;
    /**
     * The AlphaClick fields dim to 0.6 alpha while pressed, while the plain ImageView and TextView
     * fields do not react to presses.
     */
    public final AlphaClickRelativeLayout btnBankingBoard;
    public final AlphaClickImageView btnRating;
    public final AlphaClickImageView btnSetting;
    public final AlphaClickImageView btnShareApp;
    public final AlphaClickImageView btnSignIn;
    public final AlphaClickImageView btnStartGame;
    public final ImageView halo;
    /**
     * The promote views are the banner's container, its halo image, its thumbnail and its outlined
     * title.
     */
    public final AlphaClickLinearLayout promoteContainer;
    public final ImageView promoteHalo;
    public final ImageView promoteThumb;
    public final OutlinedTextView promoteTitle;
    /**
     * This class records no link between the three RadioButtons, so any one-of-three behaviour
     * comes from elsewhere.
     */
    public final RadioButton radioGsx;
    public final RadioButton radioLvs;
    public final RadioButton radioPd;
    public final OutlinedTextView tvRank;
    /**
     * userAvatar is an AlphaClickImageView, so the avatar dims when pressed like the buttons do.
     */
    public final AlphaClickImageView userAvatar;
    public final TextView userBestQuestion;
    public final TextView userMoney;
    public final TextView userName;
    public final TextView userQuestionsPassed;

    /**
     * Arguments follow alphabetical field-name order, and a caller must match it exactly, because
     * two ImageViews or TextViews in swapped places compile but bind the wrong views.
     */
    public MainMenuBinding(ConstraintLayout root, AlphaClickRelativeLayout btnBankingBoard, AlphaClickImageView btnRating,
            AlphaClickImageView btnSetting, AlphaClickImageView btnShareApp, AlphaClickImageView btnSignIn,
            AlphaClickImageView btnStartGame, ImageView halo, AlphaClickLinearLayout promoteContainer, ImageView promoteHalo,
            ImageView promoteThumb, OutlinedTextView promoteTitle, RadioButton radioGsx, RadioButton radioLvs,
            RadioButton radioPd, OutlinedTextView tvRank, AlphaClickImageView userAvatar, TextView userBestQuestion,
            TextView userMoney, TextView userName, TextView userQuestionsPassed) {
        this.root = root;
        this.btnBankingBoard = btnBankingBoard;
        this.btnRating = btnRating;
        this.btnSetting = btnSetting;
        this.btnShareApp = btnShareApp;
        this.btnSignIn = btnSignIn;
        this.btnStartGame = btnStartGame;
        this.halo = halo;
        this.promoteContainer = promoteContainer;
        this.promoteHalo = promoteHalo;
        this.promoteThumb = promoteThumb;
        this.promoteTitle = promoteTitle;
        this.radioGsx = radioGsx;
        this.radioLvs = radioLvs;
        this.radioPd = radioPd;
        this.tvRank = tvRank;
        this.userAvatar = userAvatar;
        this.userBestQuestion = userBestQuestion;
        this.userMoney = userMoney;
        this.userName = userName;
        this.userQuestionsPassed = userQuestionsPassed;
    }
}
