/*
 * Shows one message banner at a time that slides down from the top, either over the current
 * activity's content or inside a given ViewGroup, and queues any further messages. Each show
 * method skips text equal to the visible toast or to any queued item, adds a ToastItem and tries
 * to display it. The static isShowing flag and the current reference make sure only the head of
 * the shared queue is shown, and only after the previous toast has left. Each toast slides in,
 * waits for its duration, slides out, removes itself and then advances the queue. The next item's
 * container decides whether it goes to its group or to the window.
 */
package app.views;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.fendedex.delikatesycentrum.R;
import com.inverce.mod.core.IM;
import com.inverce.mod.core.Log;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

import app.prefs.AppUtils;
import app.util.RichTextBuilder;

public class TopToast extends RelativeLayout
{

	private CardView cardView;
	private TextView messageText;

	/**
	 * Pending ToastItem entries in FIFO order, shared by all instances; the raw type means
	 * elements are cast when read.
	 */
	private static ConcurrentLinkedQueue queue = new ConcurrentLinkedQueue();

	/**
	 * Toast currently on screen, or null between toasts; used by the duplicate checks and by
	 * clearQueue.
	 */
	private static TopToast current = null;
	/**
	 * True from animateIn until the exit animation ends; while it is set, the showNext methods
	 * return without polling.
	 */
	private static boolean isShowing;

	/**
	 * Measured card height and a dimension-resource offset, captured in animateIn and reused for
	 * the exit distance.
	 */
	private float viewHeight;
	private float textHeight;
	private long duration;
	/**
	 * Guards animateOut, so a second call (for example from clearQueue before the timed exit) does
	 * not start another exit.
	 */
	private boolean isDismissing;
	/**
	 * Set for sticky items; clearQueue then empties the queue but leaves this toast to leave on
	 * its own timer.
	 */
	private boolean disableClearing;

	public TopToast(Context context)
	{
		super(context);
		init(context);
	}

	/**
	 * Does nothing when no toast is on screen, so queued items stay queued in that case.
	 */
	public static void clearQueue()
	{
		if (current != null)
		{
			queue.clear();
			if (!current.isDisableClearing())
			{
				current.animateOut();
			}
		}
	}

	private void bindViews()
	{
		messageText = (TextView) this.findViewById(R.id.fragment_login_toast_message_text);
		cardView = (CardView) this.findViewById(R.id.view_toast_icon_container);
	}

	/**
	 * Returns without queuing when the visible toast's text equals this string or any queued item
	 * has equal text. A type of 0 or 1 selects the background color.
	 */
	public static void show(String toast, int type, long duration)
	{

		if (current != null)
		{
			if (current.messageText.getText().equals(toast))
			{
				Log.w("TopToast", "Not showing top toast, same toast is displaying");
				return;
			}
		}

		Iterator i = queue.iterator();
		while (i.hasNext())
		{
			ToastItem next = (ToastItem) i.next();
			if (next.text.equals(toast))
			{
				Log.w("TopToast", "Not showing top toast, same toast is in queue");
				return;
			}
		}

		ToastItem item = new ToastItem();
		item.text = toast;
		item.type = type;
		item.duration = duration;

		queue.add(item);
		// Displays at once only if nothing is showing; otherwise the item waits until advanceQueue
		// reaches it.
		showNextInWindow();
	}

	/**
	 * Same as show, except the item is marked sticky, so clearQueue does not animate that toast
	 * out once it is displayed.
	 */
	public static void showSticky(String toast, int type, long duration)
	{
		if (current != null)
		{
			if (current.messageText.getText().equals(toast))
			{
				Log.w("TopToast", "Not showing top toast, same toast is displaying");
				return;
			}
		}

		Iterator i = queue.iterator();
		while (i.hasNext())
		{
			ToastItem next = (ToastItem) i.next();
			if (next.text.equals(toast))
			{
				Log.w("TopToast", "Not showing top toast, same toast is in queue");
				return;
			}
		}

		ToastItem item = new ToastItem();
		item.text = toast;
		item.type = type;
		item.duration = duration;
		item.sticky = true;

		queue.add(item);
		showNextInWindow();
	}

	/**
	 * Same duplicate checks as show; the container is stored on the item so that advanceQueue can
	 * later route it back to the same group.
	 */
	public static void showInGroup(String toast, int type, long duration, ViewGroup container)
	{

		if (current != null)
		{
			if (current.messageText.getText().equals(toast))
			{
				Log.w("TopToast", "Not showing top toast, same toast is displaying");
				return;
			}
		}

		Iterator i = queue.iterator();
		while (i.hasNext())
		{
			ToastItem next = (ToastItem) i.next();
			if (next.text.equals(toast))
			{
				Log.w("TopToast", "Not showing top toast, same toast is in queue");
				return;
			}
		}

		ToastItem item = new ToastItem();
		item.text = toast;
		item.type = type;
		item.duration = duration;

		item.container = container;
		queue.add(item);
		// The immediate attempt uses this container; if a toast is already showing, advanceQueue
		// later uses the item's stored container.
		showNextInGroup(container);
	}

	private void animateIn()
	{
		isShowing = true;
		// measure(0, 0) passes UNSPECIFIED specs, so the card reports its natural height before
		// layout has run.
		cardView.measure(0, 0);
		textHeight = AppUtils.appContext().getResources().getDimension(R.dimen.top_bar_text_height);
		viewHeight = cardView.getMeasuredHeight();
		// The card starts one height above its slot and moves down by height plus offset. For
		// example, a 120 px card with a 48 px offset travels from -120 to 48.
		cardView.setY(-viewHeight); // from measured heigh

		cardView
				.animate()
				.yBy(viewHeight + textHeight)
				.setDuration(200)
				.setListener(new Animator.AnimatorListener()
				{
					@Override
					public void onAnimationStart(Animator animation) {}

					@Override
					public void onAnimationEnd(Animator animation)
					{
						// The exit is scheduled duration milliseconds after the slide-in ends, not
						// after show was called.
						postDelayed(() -> animateOutDelayed(), duration);
					}

					private void animateOutDelayed()
					{
						TopToast.this.animateOut();
					}

					@Override
					public void onAnimationCancel(Animator animation) {}

					@Override
					public void onAnimationRepeat(Animator animation) {}
				})
				.start();
	}

	private static void showNextInGroup(ViewGroup container)
	{
		if (isShowing || queue.isEmpty())
		{
			return;
		}

		Activity context = IM.activity();

		// With no activity available, the whole queue is dropped rather than kept for later.
		if (context == null)
		{
			queue.clear();
			return;
		}

		// Takes the head item; the queue was checked as non-empty above.
		ToastItem item = (ToastItem) queue.poll();

		TopToast view = new TopToast(context);
		if (item.subtitle == null)
		{
			view.setText(item.text);
		}
		else
		{
			RichTextBuilder.create(view.getMessageText()).appendText(item.text + "\n").applyWithLinks();
		}
		if (item.clickListener != null)
		{
			view.cardView.setOnClickListener(item.clickListener);
		}
		view.setBackground(context, item.type);
		view.setDuration(item.duration);
		view.setDisableClearing(item.sticky);

		RelativeLayout.LayoutParams params =
				new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
						RelativeLayout.LayoutParams.MATCH_PARENT);

		if (container != null)
		{
			container.addView(view, params);
		}

		view.animateIn();
		// Set after animateIn, so the duplicate checks and clearQueue see this toast from now on.
		current = view;
	}

	/**
	 * Mirrors showNextInGroup, including dropping the queue when there is no activity, but adds
	 * the toast full-size over the activity's content with addContentView.
	 */
	private static void showNextInWindow()
	{
		if (isShowing || queue.isEmpty())
		{
			return;
		}

		Activity context = IM.activity();

		if (context == null)
		{
			queue.clear();
			return;
		}

		ToastItem item = (ToastItem) queue.poll();

		TopToast view = new TopToast(context);
		if (item.subtitle == null)
		{
			view.setText(item.text);
		}
		else
		{
			RichTextBuilder.create(view.getMessageText()).appendText(item.text + "\n");
		}
		if (item.clickListener != null)
		{
			view.cardView.setOnClickListener(item.clickListener);
		}
		view.setBackground(context, item.type);
		view.setDuration(item.duration);
		view.setDisableClearing(item.sticky);

		RelativeLayout.LayoutParams params =
				new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
						RelativeLayout.LayoutParams.MATCH_PARENT);

		context.getWindow().addContentView(
				view,
				params);

		view.animateIn();
		current = view;
	}

	/**
	 * Inflates the layout into this view and binds its children; isDismissing starts false so that
	 * animateOut can run once.
	 */
	public void init(Context context)
	{
		isDismissing = false;
		inflate(context, R.layout.view_toast_icon, this);
		bindViews();
	}

	/**
	 * Type 0 uses the error background and type 1 the green color, matching the ToastType ids; any
	 * other value leaves the card's default color.
	 */
	public void setBackground(Context context, int type)
	{
		if (type == 0)
		{
			cardView.setCardBackgroundColor(ContextCompat.getColor(IM.context(), R.color.error_background));
		}
		else if (type == 1)
		{
			cardView.setCardBackgroundColor(ContextCompat.getColor(IM.context(), R.color.crusoeGreen));
		}
	}

	public void animateOut()
	{
		if (isDismissing)
		{
			return;
		}
		// Moves the card up by its height plus the offset plus another 60 px, ending below zero.
		// For a 120 px card with a 48 px offset, it goes from 48 to -180.
		isDismissing = true;

		cardView
				.animate()
				.yBy(-viewHeight - textHeight - 60)
				.setDuration(200)
				.setListener(new Animator.AnimatorListener()
				{
					@Override
					public void onAnimationStart(Animator animation) {}

					@Override
					public void onAnimationEnd(Animator animation)
					{
						// Removes the toast from whichever parent received it, the window content
						// or the group.
						if (getParent() != null)
						{
							((ViewGroup) getParent()).removeView(TopToast.this);
						}
						// Clearing isShowing and current before advanceQueue lets the next item
						// pass the isShowing check.
						isShowing = false;
						current = null;
						advanceQueue();
					}

					@Override
					public void onAnimationCancel(Animator animation) {}

					@Override
					public void onAnimationRepeat(Animator animation) {}
				})
				.start();
	}

	/**
	 * Resolves the string resource and queues it on the window path.
	 */
	public static void showResource(Resources resources, int id, int type, long duration)
	{
		String message = resources.getString(id);
		TopToast.show(message, type, duration);
	}

	public static void showResourceInGroup(Resources resources, int id, int type, long duration, ViewGroup container)
	{
		String message = resources.getString(id);
		TopToast.showInGroup(message, type, duration, container);
	}

	public TextView getMessageText()
	{
		return messageText;
	}

	public boolean isDisableClearing()
	{
		return disableClearing;
	}

	public void setDisableClearing(boolean disableClearing)
	{
		this.disableClearing = disableClearing;
	}

	public void setDuration(long duration)
	{
		this.duration = duration;
	}

	/**
	 * Null text is ignored, and the current text stays.
	 */
	public void setText(String text)
	{
		if (text != null)
		{
			messageText.setText(text);
		}
	}

	/**
	 * Peeks without removing, so the chosen show method polls this same item. Items with a
	 * container go to their group, and all others go to the activity window.
	 */
	private static void advanceQueue()
	{
		ToastItem next = (ToastItem) queue.peek();
		if (next != null && next.container != null)
		{
			showNextInGroup(next.container);
			return;
		}
		showNextInWindow();
	}

	/**
	 * Queued toast request. text drives the duplicate checks, type picks the background, sticky
	 * exempts the toast from clearQueue and a non-null container selects the group path.
	 */
	private static class ToastItem
	{
		public String text;
		public String subtitle;
		public View.OnClickListener clickListener;
		public int type;
		public long duration;
		public boolean sticky;
		public ViewGroup container;
	}
}
