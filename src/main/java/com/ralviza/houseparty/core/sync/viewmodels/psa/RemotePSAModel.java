/*
 * Wraps the list of translated PSA messages for one announcement and picks the one suited to the
 * device locale. isActive reports whether any message exists, and getDefaultMessage builds a
 * language-to-message map and asks ViewExtensions.bestLocaleMatch which of its keys to use for
 * Locale.getDefault(). Parceling writes the message count, each message inline and then the id,
 * and the Creator reads them back in that order.
 */
package com.ralviza.houseparty.core.sync.viewmodels.psa;

import kotlin.Pair;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.GeneralUtils;
import unnamed.IdentifiedBase;
import unnamed.ListUtils2;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ViewExtensions;

/**
 * PSA message data received from the remote endpoints.
 */
public final class RemotePSAModel extends IdentifiedBase implements Parcelable {
	//region Creator
	public static final Parcelable.Creator<RemotePSAModel> CREATOR = new Creator();
	//endregion

	//region Fields
	@SerializedName("message")
	private final List<PSAMessageModel> messages;
	public final String id;
	//endregion

	public RemotePSAModel(List messages, String str, int i) {
		// bit 2 of the mask selects the default id
		str = (i & 2) != 0 ? "psa" : str;
		Intrinsics.checkNotNullParameter(messages, "messages");
		Intrinsics.checkNotNullParameter(str, "id");
		this.messages = messages;
		this.id = str;
	}

	public RemotePSAModel(List<PSAMessageModel> messages, String id) {
		Intrinsics.checkNotNullParameter(messages, "messages");
		Intrinsics.checkNotNullParameter(id, "id");
		this.messages = messages;
		this.id = id;
	}

	//region Accessors
	public final List<PSAMessageModel> getMessages() {
		return this.messages;
	}

	@Override
	public String getId() {
		return this.id;
	}
	//endregion

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (other instanceof RemotePSAModel) {
			RemotePSAModel remotePSAModel = (RemotePSAModel) other;
			if (Intrinsics.areEqual(this.messages, remotePSAModel.messages) && Intrinsics.areEqual(this.id, remotePSAModel.id)) {
				return true;
			}
		}
		return false;
	}

	//region HashCode
	@Override
	public int hashCode() {
		List<PSAMessageModel> list = this.messages;
		int hashCode = (list != null ? list.hashCode() : 0) * 31;
		String str = this.id;
		return hashCode + (str != null ? str.hashCode() : 0);
	}
	//endregion

	//region PSAHelpers
	public final boolean isActive() {
		// Both constructors reject a null list, so this only distinguishes an empty list from a
		// non-empty one.
		return !this.messages.isEmpty();
	}

	/**
	 * Gets the default translation of the PSA.
	 *
	 * The message is picked by matching the available languages against the default locale.
	 *
	 * @return A suitably translated message, or null if there is none.
	 */
	public final PSAMessageModel getDefaultMessage() {
		if (isActive()) {
			// The capacity hint comes from the message list size; each message becomes a pair of
			// its lang and itself.
			Collection pairs = new ArrayList<>(ViewExtensions.collectionSizeOrDefault(this.messages, 10));
			for (PSAMessageModel message : this.messages) {
				pairs.add(new Pair<>(message.lang, message));
			}
			Map messageByLang = ListUtils2.toMap(pairs);
			Locale locale = Locale.getDefault();
			Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
			// The message returned is whichever entry sits under the key bestLocaleMatch picks
			// from the map's languages.
			return (PSAMessageModel) messageByLang.get(ViewExtensions.bestLocaleMatch(locale, messageByLang.keySet(), null, 2));
		}
		else {
			return null;
		}
	}
	//endregion

	@Override
	public String toString() {
		StringBuilder outline63 = GeneralUtils.newStringBuilderWithString("RemotePSAModel(messages=");
		outline63.append(this.messages);
		outline63.append(", id=");
		return GeneralUtils.appendTwoStringsAndBuild(outline63, this.id, ")");
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		Intrinsics.checkNotNullParameter(dest, "parcel");
		List<PSAMessageModel> list = this.messages;
		// Messages are written without a null flag, so every element must be non-null; two
		// messages produce one int 2, then four strings each, then the id string.
		dest.writeInt(list.size());
		for (PSAMessageModel message : list) {
			message.writeToParcel(dest, 0);
		}
		dest.writeString(this.id);
	}

	//region Creator
	public static final class Creator implements Parcelable.Creator {
		@Override
		public Object createFromParcel(Parcel in) {
			Intrinsics.checkNotNullParameter(in, "in");
			// The count read first sizes the list and drives the loop, so it must be exactly what
			// writeToParcel wrote; a count of 0 yields an empty, inactive model.
			int readInt = in.readInt();
			ArrayList<PSAMessageModel> arrayList = new ArrayList<>(readInt);
			int i = readInt;
			while (i != 0) {
				i--;
				arrayList.add(PSAMessageModel.CREATOR.createFromParcel(in));
			}
			// A null id read from the parcel makes the two-argument constructor throw.
			return new RemotePSAModel(arrayList, in.readString());
		}

		@Override
		public Object[] newArray(int i) {
			return new RemotePSAModel[i];
		}
	}
	//endregion
}
