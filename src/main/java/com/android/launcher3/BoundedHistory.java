/*
 * Keeps a newest-first singly linked history of EditorValue entries and caps the summed text
 * length at maxSize characters. add skips a value equal to the head, and overwrites the head when
 * only its text matches. Otherwise it pushes a new head and, once the running total passes the
 * cap, trims the oldest entry.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

public final class BoundedHistory {
   public Long lastKey;
   public int totalLength;
   public LinkedEntry lastNode;
   public boolean dirty;
   public LinkedEntry head;
   public final int maxSize = 100000;

   public final void add(EditorValue value) {
      Intrinsics.checkNotNullParameter(value, "value");
      this.dirty = false;
      LinkedEntry node = this.head;
      Object headValue = node;
      if (node != null) {
         headValue = (EditorValue)node.value;
      }

      // For an empty history headValue is null, so the first value added never matches here.
      if (Intrinsics.areEqual(value, headValue)) {
         return;
      }

      StyledText payload = value.payload;
      String text = payload.text;
      node = this.head;
      String headText = null;
      if (node != null) {
         EditorValue headEntry = (EditorValue)node.value;
         if (headEntry != null) {
            headText = headEntry.payload.text;
         }
      }

      // Same text: replace the newest entry instead of adding a new one.
      if (Intrinsics.areEqual(text, headText)) {
         node = this.head;
         if (node != null) {
            node.value = value;
         }
         return;
      }

      node = this.head;
      // The new head links to the old head, so following next moves from newer to older entries.
      this.head = new LinkedEntry(node, value);
      this.lastNode = null;
      this.totalLength += payload.text.length();
      if (this.totalLength <= this.maxSize) {
         return;
      }

      // Over the limit: drop the oldest entry, keeping at least one.
      node = this.head;
      boolean hasNext;
      // A lone entry is never trimmed, even when its own text is longer than maxSize.
      if (node != null && node.next != null) {
         hasNext = true;
      } else {
         hasNext = false;
      }

      if (hasNext) {
         // The loop stops on the second-to-last node, the one whose next.next is null. For C→B→A
         // it halts on B, so A is the entry removed.
         while (true) {
            LinkedEntry next;
            LinkedEntry afterNext;
            if (node != null && (next = node.next) != null) {
               afterNext = next.next;
            } else {
               afterNext = null;
            }

            if (afterNext == null) {
               break;
            }
            node = node.next;
         }

         if (node == null) {
            return;
         }
         // Only one entry is dropped per call, so the total can stay above the cap. For example,
         // 99,990 plus a 30-char text gives 100,020, and dropping a 10-char oldest entry leaves
         // 100,010.
         this.totalLength -= ((EditorValue)node.next.value).payload.text.length();
         node.next = null;
      }
   }
}
