/*
 * Lets Parceler write and read a RealmList of Realm models: each item is wrapped into a Parcelable
 * by Parcels on write, unwrapped on read, and gathered into a new RealmList.
 */
package com.videogo.pre.model;

import android.os.Parcel;

import io.realm.RealmList;

import org.parceler.converter.CollectionParcelConverter;

import io.realm.RealmModel;
import org.parceler.Parcels;

public class RealmListParcelConverter<T extends RealmModel> extends CollectionParcelConverter<T, RealmList<T>> {
	@Override
	public void itemToParcel(T input, Parcel parcel) {
		parcel.writeParcelable(Parcels.wrap(input), 0);
	}
	@SuppressWarnings("unchecked")
	@Override
	public T itemFromParcel(Parcel parcel) {
		return (T) Parcels.unwrap(parcel.readParcelable(getClass().getClassLoader()));
	}
	@Override
	public RealmList<T> createCollection() {
		return new RealmList<>();
	}
}
