/*
 * Declares TopCropImageView as an empty class with no members.
 */
package com.yz.common.view

class TopCropImageView
