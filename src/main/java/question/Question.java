/*
 * Holds a quiz question with its four options and builds the text that lists them two per line.
 */
package question;

/**
 * A daily tip: a quiz question and its four options. The notification shows the question as its
 * text and the question with the options as its expanded text.
 */
public final class Question {
    public final String summary;
    public final String optionA;
    public final String optionB;
    public final String optionC;
    public final String optionD;

    public Question(String prompt, String optionA, String optionB, String optionC, String optionD) {
        this.summary = prompt;
        this.optionA = optionA;
        this.optionB = optionB;
        this.optionC = optionC;
        this.optionD = optionD;
    }

    public String fullText() {
        // Example: prompt P and options a to d give "P", then "A. a   B. b", then "C. c   D. d" on
        // three lines, with three spaces between each pair.
        return summary + "\nA. " + optionA + "   B. " + optionB + "\nC. " + optionC + "   D. " + optionD;
    }
}
