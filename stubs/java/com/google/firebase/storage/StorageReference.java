// Stand-in for Firebase Storage's StorageReference (firebase-storage, not served): only the type is named,
// as the model class of a Glide loader.
package com.google.firebase.storage;

public class StorageReference {
}
