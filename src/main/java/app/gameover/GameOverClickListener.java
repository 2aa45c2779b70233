/*
 * Handles clicks on the game-over screen's buttons, and the action depends on the position index
 * given to the constructor: 0 returns to the main menu, 1 shares the score, 2 starts a new round,
 * and any other value opens the purchase fragment. Each action reads the game activity through the
 * fragment's gameRef at the moment of the click. Each action logs an analytics event through
 * RankFormatter before it acts.
 */
package app.gameover;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.lanlavia.doccauhoi.R;
import com.lanlavia.doccauhoi.activities.MainGame;
import com.lanlavia.doccauhoi.activities.MainMenu;

import app.game.callbacks.MainGameHolder;
import utils.RankFormatter;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

public final class GameOverClickListener implements View.OnClickListener {

    /**
     * GameOverFragment sets this: 0 is home, 1 is share, 2 is replay and 3 is remove ads. onClick
     * treats any value outside 0 to 2 the same way as 3.
     */
    public final int position;
    /**
     * The holder is read on every click, so the gameRef value at that moment is used, not the
     * value it had at construction.
     */
    public final GameOverFragment holder;

    public GameOverClickListener(GameOverFragment roomListAdapter, int position) {
        this.position = position;
        holder = roomListAdapter;
    }

    @Override
    public final void onClick(final View view) {
        switch (position) {
            case 0:
                MainGameHolder gameRef = holder.gameRef;
                // When gameRef is null the click is ignored and no event is logged.
                if (gameRef != null) {
                    MainGame game = gameRef.game;

                    RankFormatter.logEvent(game.analytics, "clicked", "go_home");

                    // The menu is started before finish(), so the game activity closes and does
                    // not stay on the back stack beneath the menu.
                    game.startActivity(new Intent(game, MainMenu.class));
                    game.finish();
                    return;
                }
                return;
            case 1:
                MainGameHolder gameRef2 = holder.gameRef;
                if (gameRef2 != null) {
                    MainGame game = gameRef2.game;

                    RankFormatter.logEvent(game.analytics, "clicked", "share_score");

                    Bitmap screenShot = RankFormatter.captureView(game.getWindow().getDecorView().findViewById(R.id.mainLayout));

                    share.PhotoBuilder photoBuilder = new share.PhotoBuilder();
                    photoBuilder.bitmap = screenShot;
                    // The builder's fields are saved here so that the dialog path further down can
                    // rebuild an identical PhotoBuilder from them.
                    Bundle parameters = new Bundle(photoBuilder.parameters);
                    Bitmap bitmap = photoBuilder.bitmap;
                    Uri imageUri = photoBuilder.imageUri;
                    boolean userGenerated = photoBuilder.userGenerated;
                    String caption = photoBuilder.caption;
                    int requestCode = sharing.ShareLauncher.REQUEST_CODE;
                    // The share dialog is used unless this block returns. The block is skipped
                    // when PhotoContent is a LinkShareContent. It is left early when the session
                    // token is active. Otherwise it returns only when ShareSupport cannot show
                    // photo content.
                    checkShare:
                    {
                        if (!sharing.LinkShareContent.class.isAssignableFrom(share.PhotoContent.class)) {
                            if (share.PhotoContent.class.isAssignableFrom(share.PhotoContent.class)) {
                                Date referenceDate = auth.TokenInfo.REFERENCE_DATE;
                                if (sessions.SessionState.isTokenActive()) {
                                    break checkShare;
                                }
                            }
                            if (!dialogs.ShareSupport.canShow(share.PhotoContent.class)) {
                                // the share dialog can't take the photo, so share a saved screenshot file instead
                                Bitmap score = RankFormatter.captureView(game.getWindow().getDecorView().findViewById(R.id.mainLayout));
                                // The file name carries the current time in milliseconds, so each
                                // share writes a new file name.
                                File screenshotFile = images.ImageFiles.saveBitmap(game, score, "trieuphudoccauhoi_" + System.currentTimeMillis() + ".png");
                                Object[] formatArgs = new Object[2];
                                String storeLink = "https://play.google.com/store/apps/details?id=".concat(game.getPackageName());
                                // The reward value fills the %d placeholder, so it must be an
                                // integer type. Any other type makes String.format throw
                                // IllegalFormatConversionException.
                                formatArgs[0] = game.rewardTracker.getValue();
                                formatArgs[1] = storeLink;
                                RankFormatter.shareImage(screenshotFile, game, "Chia sẻ thành tích Triệu Phú Đọc Câu Hỏi", String.format("Mình đã vượt qua câu số %d tại game Triệu Phú Đọc Câu Hỏi\nTải ngay:\n%s", formatArgs));
                                return;
                            }
                        }
                    }
                    // On the dialog path, the rebuilt photo and a fixed hashtag are wrapped into a
                    // PhotoContent and passed to the ShareLauncher held in delayedRunner.
                    share.PhotoContentBuilder contentBuilder = new share.PhotoContentBuilder();
                    ArrayList photos = contentBuilder.photos;
                    share.PhotoBuilder photoCopy = new share.PhotoBuilder();
                    photoCopy.parameters.putAll(parameters);
                    photoCopy.bitmap = bitmap;
                    photoCopy.imageUri = imageUri;
                    photoCopy.userGenerated = userGenerated;
                    photoCopy.caption = caption;
                    photos.add(new share.Photo(photoCopy));
                    tags.HashtagBuilder hashtagBuilder = new tags.HashtagBuilder();
                    hashtagBuilder.tag = "#AiLaLanlaViaDocCauHoi";
                    contentBuilder.hashtag = new sharing.Hashtag(hashtagBuilder);
                    share.PhotoContent request = new share.PhotoContent(contentBuilder);

                    ((sharing.ShareLauncher) game.delayedRunner.getValue()).show(request);
                }
                return;

            case 2:
                MainGameHolder gameRef3 = holder.gameRef;
                if (gameRef3 != null) {
                    MainGame game = gameRef3.game;
                    RankFormatter.logEvent(game.analytics, "clicked", "play_again");
                    // Hides the game-over fragment by its tag, then resets the game views for a
                    // new round.
                    game.hideFragment("gameover_fragment");
                    game.resetViews();
                }
                return;
            // Covers position 3 and any other value, and opens the purchase fragment under the tag
            // fragment_purchase.
            default:
                MainGameHolder gameRef4 = holder.gameRef;
                if (gameRef4 != null) {
                    MainGame game = gameRef4.game;
                    RankFormatter.logEvent(game.analytics, "upgrade_vip", "open");
                    PurchaseFragment purchase = new PurchaseFragment();
                    game.showFragment(purchase, "fragment_purchase");
                }
        }
    }
}
