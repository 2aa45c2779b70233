-- The question database (assets/thumb.dat). QuestionDatabase.readQuestion reads the columns by position:
-- id, question, four options, correct option (1-4), diff and mc (read and dropped), sound (question
-- audio), soundg (after-answer audio), keyword (search term); used marks questions already played.
-- Rows without sound get their options shuffled on reading, with option A taken as the right one.
CREATE TABLE tbl_questions (id INTEGER PRIMARY KEY, question TEXT, option_a TEXT, option_b TEXT, option_c TEXT, option_d TEXT, correct_option INTEGER, diff INTEGER, mc TEXT, sound TEXT, soundg TEXT, keyword TEXT, used INTEGER DEFAULT 0);
-- Seven sample questions per difficulty, the same for each mc (lvs, pd, gsx): five with audio names,
-- two without.
CREATE TABLE sample (n INTEGER, question TEXT, a TEXT, b TEXT, c TEXT, d TEXT, correct INTEGER, diff INTEGER, audio INTEGER, keyword TEXT);
INSERT INTO sample VALUES
(1, 'Thủ đô của Việt Nam là thành phố nào?', 'Hà Nội', 'Huế', 'Đà Nẵng', 'Cần Thơ', 1, 1, 1, 'Hà Nội'),
(2, 'Một tuần có bao nhiêu ngày?', 'Năm', 'Sáu', 'Bảy', 'Tám', 3, 1, 1, 'tuần lễ'),
(3, 'Con vật nào kêu "meo meo"?', 'Con chó', 'Con mèo', 'Con gà', 'Con vịt', 2, 1, 1, 'con mèo'),
(4, 'Nước đóng băng ở bao nhiêu độ C?', '100', '50', '10', '0', 4, 1, 1, 'điểm đóng băng của nước'),
(5, 'Mặt Trời mọc ở hướng nào?', 'Hướng Tây', 'Hướng Đông', 'Hướng Nam', 'Hướng Bắc', 2, 1, 1, 'Mặt Trời mọc'),
(6, 'Lá cây thường có màu gì?', 'Xanh lá', 'Đỏ', 'Tím', 'Đen', 1, 1, 0, NULL),
(7, 'Quả chuối chín thường có màu gì?', 'Vàng', 'Xanh dương', 'Trắng', 'Hồng', 1, 1, 0, NULL),
(8, 'Sông nào được coi là dài nhất thế giới?', 'Sông Nin', 'Sông Hồng', 'Sông Mê Kông', 'Sông Đà', 1, 2, 1, 'sông Nin'),
(9, 'Hành tinh nào gần Mặt Trời nhất?', 'Sao Kim', 'Sao Thủy', 'Trái Đất', 'Sao Hỏa', 2, 2, 1, 'Sao Thủy'),
(10, 'Ai là tác giả của "Truyện Kiều"?', 'Hồ Xuân Hương', 'Nguyễn Trãi', 'Nguyễn Du', 'Tố Hữu', 3, 2, 1, 'Nguyễn Du'),
(11, 'Đỉnh núi cao nhất Việt Nam là đỉnh nào?', 'Bạch Mã', 'Bà Đen', 'Langbiang', 'Phan Xi Păng', 4, 2, 1, 'Phan Xi Păng'),
(12, 'Vịnh Hạ Long thuộc tỉnh nào?', 'Quảng Ninh', 'Hải Phòng', 'Thanh Hóa', 'Nghệ An', 1, 2, 1, 'vịnh Hạ Long'),
(13, 'Kim loại nào ở thể lỏng ở nhiệt độ phòng?', 'Thủy ngân', 'Sắt', 'Đồng', 'Nhôm', 1, 2, 0, NULL),
(14, 'Một năm nhuận có bao nhiêu ngày?', '366', '365', '364', '360', 1, 2, 0, NULL),
(15, 'Nguyên tố hóa học có ký hiệu Fe là gì?', 'Flo', 'Sắt', 'Chì', 'Bạc', 2, 3, 1, 'sắt nguyên tố'),
(16, 'Chiến thắng Điện Biên Phủ diễn ra vào năm nào?', '1945', '1975', '1954', '1968', 3, 3, 1, 'chiến thắng Điện Biên Phủ'),
(17, 'Tốc độ ánh sáng trong chân không xấp xỉ bao nhiêu km/s?', '30.000', '3.000', '3.000.000', '300.000', 4, 3, 1, 'tốc độ ánh sáng'),
(18, 'Ai đề xuất thuyết tương đối?', 'Albert Einstein', 'Isaac Newton', 'Galileo Galilei', 'Niels Bohr', 1, 3, 1, 'thuyết tương đối'),
(19, 'Quốc gia nào có diện tích lớn nhất thế giới?', 'Canada', 'Nga', 'Trung Quốc', 'Hoa Kỳ', 2, 3, 1, 'quốc gia rộng nhất thế giới'),
(20, 'Bộ phận nào của tế bào chứa vật chất di truyền?', 'Nhân tế bào', 'Màng tế bào', 'Ribôxôm', 'Không bào', 1, 3, 0, NULL),
(21, 'Số nguyên tố nhỏ nhất là số nào?', '2', '1', '3', '0', 1, 3, 0, NULL);
INSERT INTO tbl_questions (id, question, option_a, option_b, option_c, option_d, correct_option, diff, mc, sound, soundg, keyword)
SELECT m.base + s.n, s.question, s.a, s.b, s.c, s.d, s.correct, s.diff, m.mc,
       CASE WHEN s.audio = 1 THEN 'q' || (m.base + s.n) END,
       CASE WHEN s.audio = 1 THEN 'g' || (m.base + s.n) END,
       s.keyword
FROM sample s CROSS JOIN (SELECT 'lvs' AS mc, 0 AS base UNION ALL SELECT 'pd', 100 UNION ALL SELECT 'gsx', 200) m;
DROP TABLE sample;
PRAGMA user_version = 1;
