/*
 * Binds a SearchInputHandler to a search bar made of a container, an edit text and a trailing
 * image button. It works in one of two modes: in Input the field is editable and the button clears
 * it, and in Click the field only forwards clicks. Five dirty bits drive executeBindings: the text
 * flow, the focus LiveData, the ime LiveData, the model itself and the initial pass, and each view
 * write runs only for the bits it depends on. Text flows both ways: the flow's value is written
 * into the field, and the text watcher writes the user's edits back into the flow.
 */
package ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.text.DimensionValue;
import app.text.DrawableValue;
import app.text.UiText;
import app.ui.listitem.SearchFocusListener;
import app.ui.listitem.SearchInputHandler;
import app.util.UtilsKt;
import clicklisteners.PositionClickListener;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.bindingadapter.EditTextBindingAdapterExtKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import androidx.databinding.adapters.TextViewBindingAdapter;
import text.search.BindingAdapters;

public final class SearchEditTextBinding extends ImageButtonEditBinding implements PositionClickListener.PositionClickCallback {
    public final ConstraintLayout container;
    public final PositionClickListener mcallback3;
    public final PositionClickListener mcallback4;
    public long mDirtyFlags;
    /**
     * Created once in the constructor and installed on the edit text only on the initial pass.
     */
    public InverseBindingListener textWatcher;
    /**
     * Built lazily on the first rebind that has a model, then reused; its model field is repointed
     * on each rebind.
     */
    public EditorActionForwarder editorActionListener;

    /**
     * Forwards every editor action to the model it holds and returns true, marking the action as
     * handled so the edit text skips its own default handling.
     */
    public static final class EditorActionForwarder implements TextView.OnEditorActionListener {
        public SearchInputHandler model;

        @Override
        public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
            // model is never null here, because executeBindings attaches the forwarder only after
            // setting it to a non-null model.
            this.model.onEditorAction(textView, i, keyEvent);
            return true;
        }
    }

    public SearchEditTextBinding(DataBindingComponent dataBindingComponent, View view) {
        // Three views are mapped: the container at 0, the edit text at 1 and the button at 2.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private SearchEditTextBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (ImageButton) bindings[2], (EditText) bindings[1]);
        // writes the edited text back into the model's text flow
        this.textWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // getTextString gives the field's current text as a String; if there is no model
                // or no text flow, the edit is dropped.
                String text = TextViewBindingAdapter.getTextString(SearchEditTextBinding.this.editText);
                SearchInputHandler searchInputHandler = SearchEditTextBinding.this.model;
                if (searchInputHandler != null) {
                    MutableStateFlow mutableStateFlow = searchInputHandler.text;
                    if (mutableStateFlow != null) {
                        mutableStateFlow.setValue(text);
                    }
                }
            }
        };
        this.mDirtyFlags = -1L;
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.button.setTag(null);
        this.editText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Id 2 goes to the button and id 1 to the edit text; onPositionClicked branches on these
        // ids.
        this.mcallback4 = new PositionClickListener(this, 2);
        this.mcallback3 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 (16) is the initial pass. Every mask in executeBindings includes it, so the
            // first run writes all views and registers all observers.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slots registered in executeBindings: 0 is the text StateFlow,
        // 1 the focus LiveData and 2 the ime LiveData, and they mark dirty bits 1, 2 and 4. Only
        // fieldId 0 counts; anything else returns false and schedules nothing.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                LiveData liveData = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            }
            LiveData liveData2 = (LiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        StateFlow stateFlow = (StateFlow) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SearchInputHandler searchInputHandler = this.model;
        String hintText = null;
        UiText hint;
        EditorActionForwarder editorActionForwarder;
        SearchFocusListener focusListener;
        DrawableValue.ResourceDrawable searchIcon;
        int maxLength;
        DimensionValue.ResourceDimension searchIconSize;
        boolean inputMode;
        Drawable background;
        Boolean imeShown;
        boolean clickMode;
        boolean hasText;
        String text;
        // bits: 0 text flow, 1 focus state, 2 ime state, 3 model, 4 initial binding
        if ((0x1fL & dirtyFlags) != 0L) {
            // 0x18 means the model bit or the initial pass; mode, hint, listeners, icon and max
            // length change only when the model is replaced.
            if ((dirtyFlags & 0x18L) != 0L) {
                SearchInputHandler.SearchBarMode searchBarMode;
                if (searchInputHandler != null) {
                    hint = searchInputHandler.hint;
                    searchBarMode = searchInputHandler.mode;
                    editorActionForwarder = this.editorActionListener;
                    if (editorActionForwarder == null) {
                        editorActionForwarder = new EditorActionForwarder();
                        this.editorActionListener = editorActionForwarder;
                    }
                    // The forwarder is repointed at the current model each time, so a swapped
                    // model receives later editor actions.
                    editorActionForwarder.model = searchInputHandler;
                    focusListener = searchInputHandler.focusListener;
                    searchIcon = searchInputHandler.searchIcon;
                    maxLength = searchInputHandler.maxLength;
                    searchIconSize = searchInputHandler.searchIconSize;
                } else {
                    hint = null;
                    focusListener = null;
                    searchIcon = null;
                    searchIconSize = null;
                    searchBarMode = null;
                    editorActionForwarder = null;
                    maxLength = 0;
                }
                // A null mode matches neither type and leaves both flags false, so the field is
                // then neither focusable nor clickable.
                clickMode = searchBarMode instanceof SearchInputHandler.SearchBarMode.Click;
                inputMode = searchBarMode instanceof SearchInputHandler.SearchBarMode.Input;
            } else {
                hint = null;
                focusListener = null;
                searchIcon = null;
                searchIconSize = null;
                editorActionForwarder = null;
                maxLength = 0;
                inputMode = false;
                clickMode = false;
            }
            // 0x19 adds the text flow bit. The flow is re-registered in slot 0 so that later
            // emissions come back through onFieldChange.
            if ((dirtyFlags & 0x19L) != 0L) {
                MutableStateFlow mutableStateFlow;
                if (searchInputHandler != null) {
                    mutableStateFlow = searchInputHandler.text;
                } else {
                    mutableStateFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, mutableStateFlow);
                if (mutableStateFlow != null) {
                    text = (String) mutableStateFlow.getValue();
                } else {
                    text = null;
                }
                // Both null and empty text give false; for example, "" gives hasText false and "a"
                // gives true, and the button's visibility follows this value.
                hasText = !TextUtils.isEmpty(text);
            } else {
                hasText = false;
                text = null;
            }
            // 0x1a means focus, model or the initial pass.
            long focusChanged = dirtyFlags & 0x1aL;
            if (focusChanged != 0L) {
                LiveData focusState;
                if (searchInputHandler != null) {
                    focusState = searchInputHandler.focusStateLive;
                } else {
                    focusState = null;
                }
                updateLiveDataRegistration(1, focusState);
                // safeUnbox turns a null value into false, so an unset focus state picks the
                // unfocused background.
                boolean focused = ViewDataBinding.safeUnbox(focusState != null ? (Boolean) focusState.getValue() : null);
                if (focusChanged != 0L) {
                    dirtyFlags |= focused ? 64L : 32L;
                }
                Context context;
                int backgroundRes;
                // When focused, the background with the primary-colored stroke is used; otherwise
                // the ripple background with the outline-colored stroke.
                if (focused) {
                    context = this.container.getContext();
                    backgroundRes = R.drawable.background_rectangle_color_surface_stroke_1dp_color_primary_radius_8dp;
                } else {
                    context = this.container.getContext();
                    backgroundRes = R.drawable.background_ripple_rectangle_color_surface_stroke_1dp_color_outline_radius_8dp;
                }
                background = AppCompatResources.getDrawable(context, backgroundRes);
            } else {
                background = null;
            }
            // 0x1c means ime, model or the initial pass. The LiveData is registered in slot 2, and
            // its value, null included, is passed on unchanged.
            if ((dirtyFlags & 0x1cL) != 0L) {
                LiveData imeState;
                if (searchInputHandler != null) {
                    imeState = searchInputHandler.imeStateLive;
                } else {
                    imeState = null;
                }
                updateLiveDataRegistration(2, imeState);
                if (imeState != null) {
                    imeShown = (Boolean) imeState.getValue();
                } else {
                    imeShown = null;
                }
            } else {
                imeShown = null;
            }
        } else {
            maxLength = 0;
            inputMode = false;
            clickMode = false;
            hasText = false;
            imeShown = null;
            background = null;
            text = null;
            hint = null;
            focusListener = null;
            searchIcon = null;
            searchIconSize = null;
            editorActionForwarder = null;
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            this.container.setBackground(background);
        }
        // Only on the initial pass: the button listener and the text watcher stay for the
        // binding's life and read the model when an event arrives.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.button.setOnClickListener(this.mcallback4);
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, this.textWatcher);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            UtilsKt.setVisibleOrInvisible(this.button, hasText);
            // TextViewBindingAdapter.setText skips the write when the field already shows the same
            // text, so text the watcher wrote back is not written into the field again.
            TextViewBindingAdapter.setText(this.editText, text);
        }
        if ((0x18L & dirtyFlags) != 0L) {
            // Input mode makes the field editable and focusable; in any other mode it cannot take
            // focus and shows no cursor.
            this.editText.setCursorVisible(inputMode);
            this.editText.setFocusable(inputMode);
            this.editText.setFocusableInTouchMode(inputMode);
            TextViewBindingAdapter.setMaxLength(this.editText, maxLength);
            EditText hintTarget = this.editText;
            // A null hint leaves hintText null, which clears the hint.
            if (hint != null) {
                Context context = hintTarget.getContext();
                hintText = hint.resolve(context);
            }
            hintTarget.setHint(hintText);
            this.editText.setOnEditorActionListener(editorActionForwarder);
            this.editText.setOnFocusChangeListener(focusListener);
            app.bindingadapter.SearchIconBindingAdapters.setIcon(this.editText, searchIconSize, searchIcon);
            // The edit text gets listener id 1 and is made clickable only in Click mode.
            ViewBindingAdapter.setOnClick(this.editText, this.mcallback3, clickMode);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            EditTextBindingAdapterExtKt.bindImeState(this.editText, imeShown);
        }
    }

    @Override
    public final void onPositionClicked(int i) {
        // Id 1 is the edit text's listener: in Click mode it calls the Click listener's
        // onLongClick, and in any other mode it does nothing.
        if (i != 1) {
            // Id 2 is the button.
            if (i == 2) {
                SearchInputHandler searchInputHandler = this.model;
                if (searchInputHandler != null) {
                    SearchInputHandler.SearchBarMode searchBarMode = searchInputHandler.mode;
                    // In Input mode the button clears the search: it calls onCancel if a listener
                    // exists, empties the text flow and sets the ime state to true.
                    if (searchBarMode instanceof SearchInputHandler.SearchBarMode.Input) {
                        SearchInputHandler.SearchBarMode.Input.InputListener inputListener = ((SearchInputHandler.SearchBarMode.Input) searchBarMode).listener;
                        if (inputListener != null) {
                            inputListener.onCancel();
                        }
                        // Setting the flow to "" also reaches the field through the slot 0
                        // registration, and hides the button because empty text gives hasText
                        // false.
                        searchInputHandler.text.setValue("");
                        searchInputHandler.imeState.setValue(Boolean.TRUE);
                    } else if (searchBarMode instanceof SearchInputHandler.SearchBarMode.Click) {
                        ((SearchInputHandler.SearchBarMode.Click) searchBarMode).listener.onClick();
                    }
                }
            }
        } else {
            SearchInputHandler searchInputHandler2 = this.model;
            if (searchInputHandler2 != null) {
                SearchInputHandler.SearchBarMode searchBarMode2 = searchInputHandler2.mode;
                boolean isClickMode = searchBarMode2 instanceof SearchInputHandler.SearchBarMode.Click;
                if (isClickMode) {
                    ((SearchInputHandler.SearchBarMode.Click) searchBarMode2).listener.onLongClick();
                }
            }
        }
    }

    @Override
    public void setModel(SearchInputHandler searchInputHandler) {
        this.model = searchInputHandler;
        synchronized (this) {
            // Bit 3 (8) is the model bit. It appears in every combined mask, so a new model
            // refreshes all views and moves all three observer registrations to its own flows.
            this.mDirtyFlags |= 8;
        }
        // Notifies id 45, the id that setVariable routes here.
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the model unchanged.
        if (45 == variableId) {
            setModel((SearchInputHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
