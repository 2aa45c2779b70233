/*
 * Holds one game's question list, which is empty at construction and filled by the caller.
 */
package data;

import app.quiz.db.Question;

import java.util.ArrayList;

/** The questions of one game, in play order (five per difficulty). */
public final class QuestionData {
    public final ArrayList<Question> questions = new ArrayList<>();

    public QuestionData(int unused) {
    }
}
