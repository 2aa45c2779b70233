/*
 * A plain data holder filled from one database row.
 */
package app.quiz.db;

/**
 * One row of tbl_questions. sound is the question audio (sound_ folder), soundG the audio played
 * after the answer (soundg_ folder), keyword the search term for "more information".
 */
public final class Question {
    public int id;
    public String content;
    public String answerA, answerB, answerC, answerD;
    /**
     * Counts from 1 (A) to 4 (D); DelayedAction uses correctAnswer - 1 as the button index.
     */
    public int correctAnswer;
    public String sound;
    public String soundG;
    public String keyword;
}
