package unnamed;

/** A phone number as the user's account holds it, without a leading plus sign. */
public final class SearchParams {
    public final String number;

    public SearchParams(String number) {
        this.number = number;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SearchParams && number.equals(((SearchParams) o).number);
    }

    @Override
    public int hashCode() {
        return number.hashCode();
    }
}
