/*
 * Carries one question between activities: the constructor sets six strings, and as a Parcelable
 * they are written to and read back from a Parcel so a list of them can ride in an Intent.
 */
package soft.cliffhanger.hunter.quizapp;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One quiz question with its four answers. The solution is the text of the correct answer.
 */
public class Question implements Parcelable {

    String question;
    String answer1;
    String answer2;
    String answer3;
    String answer4;
    String solution;

    public Question(String question, String answer1, String answer2, String answer3, String answer4, String solution) {
        this.question = question;
        this.answer1 = answer1;
        this.answer2 = answer2;
        this.answer3 = answer3;
        this.answer4 = answer4;
        this.solution = solution;
    }

    protected Question(Parcel in) {
        // Reads the strings in the same order writeToParcel writes them; changing the order on
        // either side would shift every field into its neighbour.
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(question);
        dest.writeString(answer1);
        dest.writeString(answer2);
        dest.writeString(answer3);
        dest.writeString(answer4);
        dest.writeString(solution);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel looks up this public static CREATOR field by name to rebuild Question objects,
     * including the list unpacked from an Intent.
     */
    public static final Creator<Question> CREATOR = new Creator<Question>() {
        @Override
        public Question createFromParcel(Parcel in) {
            return new Question(in);
        }

        @Override
        public Question[] newArray(int size) {
            return new Question[size];
        }
    };
}
