package unnamed;

public class AppComponentHolder {
    public static HousePartyClient instance;

    public static HousePartyApi getInstance() {
        if (instance != null) {
            return instance;
        }
        throw new IllegalStateException("createInstance() should be called first");
    }
}
