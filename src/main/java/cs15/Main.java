package cs15;

public class Main {
    /**
     * Empty entry point; it ignores its arguments and returns immediately.
     */
    public static void main(String[] args) {
    }
}
