/*
 * Serves quiz questions from a SQLCipher file that is copied from the app assets the first time it
 * is needed. The constructor prepares the file, opens a read handle and a write handle with the
 * DataManager signature as password, and marks the given ids as used. fillQuestions draws random
 * unused rows through queryRandomQuestions, resets the used flags when a category runs short, and
 * turns each row into a Question with readQuestion. close releases both handles.
 */
package app.quiz.db;

import android.content.Context;
import android.text.TextUtils;

import com.lanlavia.doccauhoi.data.DataManager;

import data.QuestionData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Random;
import java.util.TreeSet;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

public final class QuestionDatabase extends SQLiteOpenHelper {

    /**
     * Number of questions fillQuestions adds per call, also used as the row limit it requests.
     */
    public final int perRound = 5;
    public final SQLiteDatabase readDb;
    public final SQLiteDatabase writeDb;

    public QuestionDatabase(Context context, TreeSet usedQuestionIds) {
        // Version 1 with empty onCreate and onUpgrade, so the schema comes only from the copied
        // asset.
        super(context, "thumb7.dat", null, 1);

        File databasePath = context.getDatabasePath("thumb7.dat");
        // Copy the bundled database from the assets on first use
        if (!databasePath.exists()) {
            try {
                copyAssetDatabase(context, databasePath);
            } catch (IOException e) {
                throw new RuntimeException("Error creating source database", e);
            }
        }
        // Both handles use the signature as the SQLCipher password, so the copied file must be
        // encrypted with it for either open to succeed.
        readDb = super.getReadableDatabase(DataManager.getInstance().getSignature());
        writeDb = super.getWritableDatabase(DataManager.getInstance().getSignature());
        // All ids go into one statement, for example {3, 8} gives IN (3,8). An empty set would
        // give IN (), so that case is skipped.
        if (!usedQuestionIds.isEmpty()) {
            writeDb.execSQL(String.format("UPDATE tbl_questions SET used = 1 WHERE id IN (%s)", TextUtils.join(",", usedQuestionIds)));
        }
    }

    /**
     * Copies the asset byte for byte to databaseFile in 1024-byte chunks. mkdir creates only the
     * last missing directory level.
     */
    public static void copyAssetDatabase(Context context, File databaseFile) throws IOException {
        InputStream is = context.getAssets().open("thumb.dat");
        File dbPath = new File(databaseFile.getParent());
        if (!dbPath.exists()) {
            dbPath.mkdir();
        }
        OutputStream os = new FileOutputStream(databaseFile.getAbsolutePath());
        byte[] buffer = new byte[1024];
        int length;
        // read returns -1 at the end of the stream, which ends the loop.
        while ((length = is.read(buffer)) > 0) {
            os.write(buffer, 0, length);
        }
        os.flush();
        os.close();
        is.close();
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {

    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * mc and diff are bound as parameters, while the excluded ids are joined into the SQL text,
     * for example [4, 9] adds AND id NOT IN (4,9). RANDOM() with LIMIT 1 gives at most one row.
     */
    public final Cursor queryNextQuestion(int difficulty, boolean checkSound, ArrayList arrayList, String quizId) {
        StringBuilder queryString = new StringBuilder("SELECT * FROM tbl_questions WHERE mc = ? AND diff = ? AND used = 0");

        if (checkSound) {
            queryString.append(" AND sound IS NOT NULL");
        }

        if (!arrayList.isEmpty()) {
            String excludedIds = TextUtils.join(",", arrayList);
            queryString.append(" AND id NOT IN (").append(excludedIds).append(")");
        }

        queryString.append(" ORDER BY RANDOM() LIMIT 1");
        return readDb.rawQuery(queryString.toString(), new String[]{quizId, String.valueOf(difficulty)});
    }

    public final Cursor queryRandomQuestions(int difficulty, int limit, String quizId, boolean checkSound) {
        // Both variants bind mc, diff and the limit as strings. The sound variant keeps only rows
        // whose sound column is not null.
        String query = checkSound ? "SELECT * FROM tbl_questions WHERE mc = ? AND diff = ? AND used = 0 AND sound IS NOT NULL ORDER BY RANDOM() LIMIT ?" : "SELECT * FROM tbl_questions WHERE mc = ? AND diff = ? AND used = 0 ORDER BY RANDOM() LIMIT ?";
        return readDb.rawQuery(query, new String[]{quizId, String.valueOf(difficulty), String.valueOf(limit)});
    }

    /**
     * Reads by position and needs the cursor already on a row. Columns 0 to 6 give the id, the
     * text, options A to D and the correct option. Columns 7 and 8 are read and discarded, and 9
     * to 11 fill sound, soundG and keyword.
     */
    public static Question readQuestion(Cursor cursor) {
        int questionId = cursor.getInt(0);
        String questionText = cursor.getString(1);
        String optionA = cursor.getString(2);
        String optionB = cursor.getString(3);
        String optionC = cursor.getString(4);
        String optionD = cursor.getString(5);
        int correctOption = cursor.getInt(6);
        cursor.getInt(7);
        cursor.getString(8);
        String soundPath = cursor.getString(9);
        String explanation = cursor.getString(10);
        String answerValue = cursor.getString(11);
        Question question = new Question();
        question.id = questionId;
        question.content = questionText;
        question.answerA = optionA;
        question.answerB = optionB;
        question.answerC = optionC;
        question.answerD = optionD;
        question.correctAnswer = correctOption;
        question.sound = soundPath;
        question.soundG = explanation;
        question.keyword = answerValue;
        // Without sound, the first option is moved to a random position that becomes the correct one
        if (TextUtils.isEmpty(soundPath)) {
            // The result is 1 to 4. This assumes the stored first option is the right one, and it
            // overwrites the stored correctAnswer and keyword. Example: 3 swaps A and C, so keyword
            // becomes answerC.
            int correctAnswer = new Random().nextInt(4) + 1;
            question.correctAnswer = correctAnswer;
            String tempOption;
            // Only values 2 to 4 swap. For 1, the options stay as stored.
            if (correctAnswer != 2) {
                if (correctAnswer != 3) {
                    if (correctAnswer == 4) {
                        tempOption = question.answerA;
                        question.answerA = question.answerD;
                        question.answerD = tempOption;
                    }
                } else {
                    tempOption = question.answerA;
                    question.answerA = question.answerC;
                    question.answerC = tempOption;
                }
            } else {
                tempOption = question.answerA;
                question.answerA = question.answerB;
                question.answerB = tempOption;
            }
            switch (correctAnswer) {
                case 1:
                    question.keyword = question.answerA;
                    break;
                case 2:
                    question.keyword = question.answerB;
                    break;
                case 3:
                    question.keyword = question.answerC;
                    break;
                case 4:
                    question.keyword = question.answerD;
                    break;
                // Unreachable, since correctAnswer is always 1 to 4.
                default:
                    question.keyword = "";
                    break;
            }

        }
        return question;

    }

    /**
     * Adds exactly perRound cursor rows. It first tries only questions with sound, then any unused
     * question. If that is still short, it resets the used flags for this mc and diff and retries
     * with sound only, then with any question.
     */
    public final void fillQuestions(QuestionData questionSet, int difficulty, String quizId) {
        Cursor queryNextQuestion = queryRandomQuestions(difficulty, this.perRound, quizId, true);
        if (queryNextQuestion.getCount() < this.perRound) {
            queryNextQuestion.close();
            queryNextQuestion = queryRandomQuestions(difficulty, this.perRound, quizId, false);
        }
        if (queryNextQuestion.getCount() < this.perRound) {
            queryNextQuestion.close();
            // Clears the used flag for every question of this mc and diff, so questions from
            // earlier rounds can be drawn again.
            writeDb.execSQL("UPDATE tbl_questions SET used = 0 WHERE mc = ? AND diff = ?", new Object[]{quizId, difficulty});
            queryNextQuestion = queryRandomQuestions(difficulty, this.perRound, quizId, true);
        }
        if (queryNextQuestion.getCount() < this.perRound) {
            queryNextQuestion.close();
            queryNextQuestion = queryRandomQuestions(difficulty, this.perRound, quizId, false);
        }
        // Reads perRound rows from the first one. The loop expects the cursor to hold that many
        // rows.
        queryNextQuestion.moveToFirst();
        for (int i = 0; i < this.perRound; i++) {
            Question question = readQuestion(queryNextQuestion);
            ((ArrayList) questionSet.questions).add(question);
            queryNextQuestion.moveToNext();
        }
        queryNextQuestion.close();
    }

    @Override
    public final synchronized void close() {
        // Closes the helper first, then both handles opened in the constructor.
        super.close();
        readDb.close();
        writeDb.close();
    }

}
