package cards;

// One numbered step card: main text, optional second text, and its label ("1.", "2.", ...).
public class Card {
    public String text;
    public String secondText;
    public String number;

    public Card(String text, String secondText, String number) {
        this.text = text;
        this.secondText = secondText;
        this.number = number;
    }
}
