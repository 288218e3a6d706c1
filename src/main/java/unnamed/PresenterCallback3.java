package unnamed;

public final class PresenterCallback3 implements ResultCallback7 {

	public final RealmAuthenticationLoader loader;
	@Override
	public final void onResult(Object obj) {
		loader.setData(loader.toResult(loader.currentResult));
	}

	public PresenterCallback3(RealmAuthenticationLoader loader){
		this.loader=loader;
	}
}
