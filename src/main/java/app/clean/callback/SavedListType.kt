/*
 * A Gson TypeToken subclass that keeps the List<CleanGroup> element type available at runtime.
 */
package app.clean.callback

import app.clean.model.CleanGroup
import com.google.gson.reflect.TypeToken

class SavedListType : TypeToken<List<CleanGroup>>()
